/*
 * Base button panel with the Post and View JE buttons hidden.
 */
package panel;

public class AddEditVoidPrintSearchPanel extends AddEditVoidPostViewJEPrintSearchPanel {

  public AddEditVoidPrintSearchPanel() {
    super.setVisiblePostAction(false);
    super.setVisibleViewJEAction(false);
  }
}
