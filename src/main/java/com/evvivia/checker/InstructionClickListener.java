package com.evvivia.checker;

/**
 * The instruction dialog's confirm view: like its cancel view, it closes the dialog.
 */
class InstructionClickListener extends DismissDialogListener {

    InstructionClickListener(MainActivity activity) {
        super(activity);
    }
}
