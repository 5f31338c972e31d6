package listener;

/**
 * Callbacks of panel.AddEditSearchSelectRefreshPanel. A save returning true ends the add or edit.
 */
public interface AddEditSearchSelectRefreshListener {

    void onAdd();

    /**
     * Returning false keeps Save/Cancel showing and Search, Select and Refresh off.
     */
    boolean onSaveAdd();

    void onCancelAdd();

    void onEdit();

    boolean onSaveEdit();

    void onCancelEdit();

    void onSearch();

    void onSelect();

    void onRefresh();
}
