/*
 * Launches one activity under Robolectric and reports what it shows. It resolves the activity from
 * the activity property or from the package's launcher intent, and optionally signs in first
 * through the login screen. It then builds the activity visible, idles the main looper for the
 * wait period, and prints every visible non-empty text of the window and of the latest showing
 * dialog. Last, it renders the decor view to target/screen.png. The static idle and signIn are
 * also used by the screen tests: idle is their bounded polling loop.
 */
package launcher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.login.LoginActivity;
import cn.com.cynovo.qinghaimeteor.login.LoginPwdFragment;
import okio.PrefsUtils;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app as its users do, with Robolectric as the host: the manifest's launcher activity, or the
 * activity named by -Dactivity=<class>, idled on the main looper (-Dwait=ms, 3 s by default); prints the
 * texts on screen and writes a PNG of it to target/screen.png. Screens that the app opens only after a
 * sign-in (the home screen, MainActivity) want -Duser=<name or phone> -Dpwd=<password>: the launcher then
 * signs in on the login screen first, as a user does. Not a test: run it with `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity");
        // An empty property counts as unset.
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The activity matching MAIN with LAUNCHER in this package is taken.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            name = info.activityInfo.name;
        }
        // A class that is not an Activity fails here with ClassCastException, before anything is
        // built.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String user = System.getProperty("user");
        if (user != null) {
            // Runs before the target activity is built, so the sign-in state is in place when it
            // starts. The password defaults to empty. The returned intent is only printed; the
            // activity built is still the one resolved above.
            Intent next = signIn(user, System.getProperty("pwd", ""));
            System.out.println("== signed in as " + MyApp.userInfo.getUserName() + ", the app opens " + next);
            // the user lets the screens locate them when asked
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // visible() attaches the window, so views get measured and laid out, which the screenshot
        // needs.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // The condition never turns true, so this is a fixed wait of the wait property in ms, 3000
        // by default.
        idle(Long.getLong("wait", 3000), () -> false);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " on screen:");
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is still returned as the latest, hence the
        // isShowing check.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on screen:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // createBitmap rejects zero sizes, so a view that was never laid out still gives a 1×1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // try-with-resources closes the file even if compress throws.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    /** Idles the main looper until done says so or ms have passed. */
    public static void idle(long ms, BooleanSupplier done) throws InterruptedException {
        // done is checked before each round, so a condition that is already true returns at once
        // without idling. Otherwise it idles, then sleeps 20 ms; for example, ms = 100 gives about
        // five rounds. The deadline is only checked between rounds.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Signs in as a user does, past the launch screen (its agreement given, its signature check
     * stopping this build): the password form of LoginActivity. Returns what the sign-in starts.
     */
    public static Intent signIn(String user, String password) throws InterruptedException {
        // The agreement flag is written before initSdks is called and before LoginActivity is
        // built.
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "app_privacy_agreement", true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdks();
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Idling lets the login fragments attach before they are searched.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // Only a LoginPwdFragment gets the user and password; if none is attached, both fields
            // stay empty.
            if (f instanceof LoginPwdFragment) {
                ((LoginPwdFragment) f).binding.etUsername.setText(user);
                ((LoginPwdFragment) f).binding.etPassword.setText(password);
            }
        }
        // Tapped before btn_login.
        login.findViewById(R.id.clear_check).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent in place, so the wait does not consume it. Up to 10 s.
        idle(10000, () -> shadowOf(login).peekNextStartedActivity() != null);
        // get removes and returns the intent; it is null if the sign-in started nothing within the
        // wait.
        return shadowOf(login).getNextStartedActivity();
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts print top to bottom as the layout nests
            // them.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
