package com.fenvedex.calendar.Activity;

import android.content.DialogInterface;

/**
 * "No" button: only dismisses the dialog, so the notes input stays open.
 */
class NotesActivity$13$1 implements DialogInterface.OnClickListener {
    final NotesActivity$13 this$1;

    NotesActivity$13$1(NotesActivity$13 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
