/*
 * Base button panel with only the Post button hidden.
 */
package panel;

@SuppressWarnings("serial")
public class AddEditVoidViewJEPrintSearchPanel extends AddEditVoidPostViewJEPrintSearchPanel {

  public AddEditVoidViewJEPrintSearchPanel() {
    super.setVisiblePostAction(false);
  }
}
