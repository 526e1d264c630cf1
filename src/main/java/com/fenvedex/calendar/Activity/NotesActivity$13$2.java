package com.fenvedex.calendar.Activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * "Yes" button: discards the note by hiding the input and the keyboard for both fields and
 * dropping any pending composing text.
 */
class NotesActivity$13$2 implements DialogInterface.OnClickListener {
    final NotesActivity$13 this$1;

    NotesActivity$13$2(NotesActivity$13 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this$1.this$0.notesInputLayout.setVisibility(View.GONE);
        this$1.inputManager.hideSoftInputFromWindow(this$1.this$0.titleEditText.getWindowToken(), 0);
        this$1.inputManager.hideSoftInputFromWindow(this$1.this$0.descriptionEditText.getWindowToken(), 0);
        this$1.this$0.descriptionEditText.clearComposingText();
        this$1.this$0.titleEditText.clearComposingText();
    }
}
