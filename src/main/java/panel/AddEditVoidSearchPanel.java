/*
 * Base button panel with the Post, View JE and Print buttons hidden.
 */
package panel;

public class AddEditVoidSearchPanel extends AddEditVoidPostViewJEPrintSearchPanel {

  public AddEditVoidSearchPanel() {
    super.setVisiblePostAction(false);
    super.setVisibleViewJEAction(false);
    super.setVisiblePrintAction(false);
  }
}
