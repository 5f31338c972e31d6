/*
 * Variant of AddEditSearchSelectRefreshPanel whose add and edit actions are hidden.
 */
package panel;

public class SearchSelectRefreshPanel extends AddEditSearchSelectRefreshPanel {

    public SearchSelectRefreshPanel() {
        super();
        super.setVisibleAddAction(false);
        super.setVisibleEditAction(false);
    }
}
