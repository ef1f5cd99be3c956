/*
 * Shows one fragment filling the activity's content area. On a fresh start the fragment comes from
 * the intent. A path extra goes through ARouter, and otherwise the class name is instantiated by
 * the fragment factory. The bundle extra becomes the fragment's arguments either way. On
 * re-creation the fragment manager's restored instance is found by tag and nothing new is added.
 */
package cn.com.cynovo.common_base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Hosts one fragment full screen: the class named by the extra {@value #FRAGMENT_NAME}, or the
 * ARouter route named by {@value #FRAGMENT_PATH}, with the extra {@value #BUNDLE} as its
 * arguments. After a re-creation the fragment manager's own copy is kept.
 */
public class ContainerActivity extends RxAppCompatActivity {

    public static final String FRAGMENT_NAME = "fragment_name";
    public static final String FRAGMENT_PATH = "fragment_path";
    public static final String BUNDLE = "bundle";

    private static final String FRAGMENT_TAG = "content_fragment_tag";

    /**
     * Holds the shown fragment, whether restored or newly created.
     */
    protected Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager restores its fragments itself, so looking one up by tag avoids
        // adding a second copy.
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                    .commitNow();
        }
    }

    /** The fragment the intent names, with its arguments. */
    protected Fragment initFromIntent(Intent intent) {
        Bundle args = intent.getBundleExtra(BUNDLE);
        String path = intent.getStringExtra(FRAGMENT_PATH);
        // When both a path and a class name are given, the path wins.
        if (path != null) {
            Postcard postcard = ARouter.getInstance().build(path);
            if (args != null) {
                postcard.with(args);
            }
            // Any result that is not a Fragment, including null for an unknown route, ends in
            // IllegalArgumentException.
            Object routed = postcard.navigation(this);
            if (!(routed instanceof Fragment)) {
                throw new IllegalArgumentException("No fragment at route " + path);
            }
            return (Fragment) routed;
        }
        String name = intent.getStringExtra(FRAGMENT_NAME);
        if (name == null) {
            throw new IllegalArgumentException("ContainerActivity needs " + FRAGMENT_NAME + " or " + FRAGMENT_PATH);
        }
        // The factory creates the fragment from its class name, so the class needs a public
        // no-argument constructor.
        Fragment named = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        if (args != null) {
            named.setArguments(args);
        }
        return named;
    }
}
