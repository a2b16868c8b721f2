package com.telnolor;

/**
 * Texts of the consent dialog: title, message and the two button labels.
 */
public final class ConsentDialogText {
    /**
     * Plain mutable fields; each stays null until it is set.
     */
    public String title;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
}
