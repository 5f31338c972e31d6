package listener;

/**
 * Callbacks of panel.AddEditVoidPostViewJEPrintSearchPanel. A save returning true ends the add or
 * edit.
 */
public interface AddEditVoidPostViewJEPrintSearchListener {

    void onAdd();

    boolean onSaveAdd();

    void onCancelAdd();

    void onEdit();

    boolean onSaveEdit();

    void onCancelEdit();

    void onVoid();

    /**
     * Sent in place of onVoid once the status is VOIDED; onUnPost likewise replaces onPost for
     * POSTED.
     */
    void onUnVoid();

    void onPost();

    void onUnPost();

    void onViewJE();

    void onPrint();

    void onSearch();
}
