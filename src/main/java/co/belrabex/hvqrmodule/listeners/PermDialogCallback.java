/*
 * Receives two dialog outcomes: the action being clicked, or cancellation.
 */
package co.belrabex.hvqrmodule.listeners;

public interface PermDialogCallback {
    void onActionClick();

    void onCancel();
}
