/*
 * Dismisses the given dialog on any click; both branches do the same thing, so kind does not
 * change behaviour.
 */
package app.ui.callback;

import android.view.View;

import android.app.Dialog;

public final class DismissDialogListener implements View.OnClickListener {
  public final int kind;
  public final Dialog dialog;

  public DismissDialogListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    switch (kind) {
      case 0:
        dialog.dismiss();
        return;
      default:
        dialog.dismiss();
        return;
    }
  }
}
