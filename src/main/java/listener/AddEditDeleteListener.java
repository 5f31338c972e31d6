package listener;

/**
 * Callbacks of panel.AddEditDeletePanel. A save returning true ends the add or edit.
 */
public interface AddEditDeleteListener {

    void onAdd();

    /**
     * Returning false keeps the buttons in their Save/Cancel state.
     */
    boolean onSaveAdd();

    void onCancelAdd();

    void onEdit();

    boolean onSaveEdit();

    void onCancelEdit();

    void onDelete();

    void onCancelDelete();
}
