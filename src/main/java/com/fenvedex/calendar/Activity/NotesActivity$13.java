package com.fenvedex.calendar.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Close action for the notes input. If the title or description is empty, it closes at once; only
 * when both have text does it ask before discarding.
 */
class NotesActivity$13 implements View.OnClickListener {
    final NotesActivity this$0;
    final InputMethodManager inputManager;

    NotesActivity$13(NotesActivity this$0, InputMethodManager inputMethodManager) {
        this.this$0 = this$0;
        this.inputManager = inputMethodManager;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this$0.progressBar != null) {
                // 8 is View.GONE.
                this$0.progressBar.setVisibility(8);
            }
            String notesTitle = String.valueOf(this$0.titleEditText.getText());
            String notesDescription = String.valueOf(this$0.descriptionEditText.getText());
            if (notesTitle.length() <= 0 || notesDescription.length() <= 0) {
                this$0.inputMethodManager.hideSoftInputFromWindow(this$0.descriptionEditText.getWindowToken(), 0);
                this$0.inputMethodManager.hideSoftInputFromWindow(this$0.titleEditText.getWindowToken(), 0);
                this$0.notesInputLayout.setVisibility(8);
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            builder.setTitle("Alert");
            builder.setMessage("Are you Sure want to discard!").setCancelable(false).setPositiveButton("Yes", new NotesActivity$13$2(this)).setNegativeButton("No", new NotesActivity$13$1(this));
            builder.create().show();
        } catch (Exception e) {
            // On any failure the input is still closed and the keyboard hidden.
            this$0.notesInputLayout.setVisibility(8);
            this$0.inputMethodManager.hideSoftInputFromWindow(this$0.descriptionEditText.getWindowToken(), 0);
            this$0.inputMethodManager.hideSoftInputFromWindow(this$0.titleEditText.getWindowToken(), 0);
            e.printStackTrace();
        }
    }
}
