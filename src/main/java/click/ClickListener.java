/*
 * Handles two buttons of the extreme statistics screen, chosen by kind. Kind 0 presses back. Every
 * other kind opens LocationsFragment inside ContainerActivity for a result.
 */
package click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.qinghaimeteor.ui.extreme.ExtremeFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;

/**
 * Extreme statistics screen: kind 0 (back button) goes back; kind 1 (location label) opens the
 * location list, whose choice comes back to ExtremeFragment.onActivityResult under request 100.
 */
public final class ClickListener implements View.OnClickListener {
    public final ExtremeFragment fragment;
    public final int kind;

    public ClickListener(ExtremeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().onBackPressed();
            return;
        }
        // This bundle becomes LocationsFragment's arguments, because ContainerActivity sets the
        // bundle extra on the fragment it creates.
        Bundle bundle = new Bundle();
        // isSaveQueryLoc false is handed to LocationsFragment as given.
        bundle.putBoolean("isSaveQueryLoc", false);
        Intent intent = new Intent(fragment.requireContext(), ContainerActivity.class);
        // ContainerActivity instantiates the fragment from this class name through the fragment
        // factory.
        intent.putExtra("fragment_name", LocationsFragment.class.getName());
        intent.putExtra("bundle", bundle);
        // Request code 100 must match the code ExtremeFragment.onActivityResult checks.
        fragment.startActivityForResult(intent, 100);
    }
}
