/*
 * Subclass of the inherited panel that hides its view-JE action once construction finishes.
 */
package panel;

public class AddEditVoidPostPrintSearchPanel extends AddEditVoidPostViewJEPrintSearchPanel {

    /**
     * Creates new form AddEditVoidPostPrintSearchPanel
     */
    public AddEditVoidPostPrintSearchPanel() {
        super.setVisibleViewJEAction(false);
    }

}
