/*
 * Builds a one-row toolbar of seven buttons (Add, Edit, Void, Post, View JE, Print, Search). The
 * buttons' enabled states are driven through their actions, and their clicks are forwarded to an
 * optional listener. Each button gets an action subclass whose actionPerformed calls a handle
 * method. Add, Edit, Void and Post pick a branch from the button's current text, so one button
 * serves several steps depending on its label. setStatus and setStatusDeprecated set labels and
 * enabled states from a record status string, and the disabling paths save each action's prior
 * enabled state in shared fields that later re-enabling writes back.
 */
package panel;

import action.AddAction;
import action.EditAction;
import action.PostAction;
import action.PrintAction;
import action.SearchAction;
import action.ViewJEAction;
import action.VoidAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

import listener.AddEditVoidPostViewJEPrintSearchListener;

@SuppressWarnings("serial")
public class AddEditVoidPostViewJEPrintSearchPanel extends JPanel {

  /**
   * Record-state flags, set from the status string by setStatus and setStatusDeprecated and
   * cleared by the constructor.
   */
  private boolean posted;
  private boolean voided;
  /**
   * Saved enabled state per action, written by setEnabled(false), enableNonAddEditButtons(false)
   * and setStatusDeprecated, and written back by setEnabled(true), restoreDefaults and the
   * fallback branch of setStatusDeprecated. Because these paths share the fields, re-enabling
   * restores whatever the most recent writer saved, not necessarily the state from the matching
   * disable.
   */
  private boolean addActionEnableStatusPriorToDisabling;
  private boolean editActionEnableStatusPriorToDisabling;
  private boolean voidActionEnableStatusPriorToDisabling;
  private boolean postActionEnableStatusPriorToDisabling;
  private boolean searchActionEnableStatusPriorToDisabling;
  private boolean viewJEActionEnableStatusPriorToDisabling;
  private boolean printActionEnableStatusPriorToDisabling;
  /**
   * Starts true and is set only through setEnabled; it is not passed to the JPanel superclass, so
   * isEnabled reports this field.
   */
  private boolean enabled = true;

  /**
   * Receives the button events. It may be null, and each handle method then skips the callback.
   */
  private AddEditVoidPostViewJEPrintSearchListener listener;

  private JButton btnAdd;
  private JButton btnEdit;
  private JButton btnPost;
  private JButton btnPrint;
  private JButton btnSearch;
  private JButton btnViewJE;
  private JButton btnVoid;

  /**
   * Registers the listener on each of the seven buttons instead of on the panel itself, since key
   * events go to the focused button; the panel keeps no key listener of its own.
   */
  @Override
  public void addKeyListener(KeyListener listener) {
    btnAdd.addKeyListener(listener);
    btnEdit.addKeyListener(listener);
    btnVoid.addKeyListener(listener);
    btnViewJE.addKeyListener(listener);
    btnPost.addKeyListener(listener);
    btnPrint.addKeyListener(listener);
    btnSearch.addKeyListener(listener);
  }

  public JButton getAddButton() {
    return btnAdd;
  }

  public JButton getEditButton() {
    return btnEdit;
  }

  public JButton getVoidButton() {
    return btnVoid;
  }
  
  public JButton getPostButton() {
	    return btnPost;
  }
  
  public JButton getViewJEButton() {
	    return btnViewJE;
  }
  
  public JButton getPrintButton() {
	    return btnPrint;
  }
  
  public JButton getSearchButton() {
	    return btnSearch;
  }
  
  /**
   * Each action getter returns whatever action the button currently holds, which is the one from
   * initActions unless a setXAction call replaced it.
   */
  public Action getAddAction() {
	 return btnAdd.getAction();
  }

  public Action getEditAction() {
	return btnEdit.getAction();
  }

  public Action getVoidAction() {
	return btnVoid.getAction();
  }

  public Action getPostAction() {
	return btnPost.getAction();
  }

  public Action getViewJEAction() {
	return btnViewJE.getAction();
  }

  public Action getPrintAction() {
	return btnPrint.getAction();
  }

  public Action getSearchAction() {
	return btnSearch.getAction();
  }
  /**
   * Creates new form AddEditVoidPostViewJEPrintSearchPanel
   */
  public AddEditVoidPostViewJEPrintSearchPanel() {
    // initComponents must run first because initActions installs actions on the buttons it
    // creates. initEnableStatuses then sets every saved state to true, so a setEnabled(true)
    // before any disabling enables all seven actions.
    initComponents();
    setBorder(new BevelBorder(BevelBorder.RAISED));
    initActions();
    initEnableStatuses();
    voided = false;
    posted = false;
  }
  
  /**
   * this() builds, wires and lays out the full panel before the two buttons are shown or hidden;
   * hiding changes visibility only, not the actions' enabled state.
   */
  public AddEditVoidPostViewJEPrintSearchPanel(boolean showVoidButton, boolean showPostButton) {
	this();
	btnVoid.setVisible(showVoidButton);
	btnPost.setVisible(showPostButton);
  }

  @Override
  public boolean isFocusOwner() {
    // Counts the panel as focused when any of its buttons is, for example when Search has keyboard
    // focus, rather than asking whether the JPanel itself holds focus.
    return btnAdd.isFocusOwner()
      || btnEdit.isFocusOwner()
      || btnVoid.isFocusOwner()
      || btnPost.isFocusOwner()
      || btnViewJE.isFocusOwner()
      || btnPrint.isFocusOwner()
      || btnSearch.isFocusOwner();
  }

  private void initEnableStatuses() {
    addActionEnableStatusPriorToDisabling = true;
    editActionEnableStatusPriorToDisabling = true;
    voidActionEnableStatusPriorToDisabling = true;
    postActionEnableStatusPriorToDisabling = true;
    searchActionEnableStatusPriorToDisabling = true;
    viewJEActionEnableStatusPriorToDisabling = true;
    printActionEnableStatusPriorToDisabling = true;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Works on the seven actions rather than on the JPanel, so the buttons follow their actions'
   * enabled state. Example: with Void disabled and the rest enabled, setEnabled(false) saves false
   * for Void and true for the others, then disables all, and setEnabled(true) brings back exactly
   * that mix. A second setEnabled(false) in a row would save false for all seven, so the next
   * setEnabled(true) leaves everything disabled.
   */
  @Override
  public void setEnabled(boolean enable) {
    enabled = enable;

    // Remember each action's state when disabling so it can be restored on re-enabling.
    if (!enable) {
      // The casts require each button to still hold the action type that initActions installed; an
      // action of another type set through setAddAction, setEditAction or setVoidAction makes this
      // throw ClassCastException.
      addActionEnableStatusPriorToDisabling = ((AddAction) btnAdd.getAction()).isEnabled();
      ((AddAction) btnAdd.getAction()).setEnabled(enable);

      editActionEnableStatusPriorToDisabling = ((EditAction) btnEdit.getAction()).isEnabled();
      ((EditAction) btnEdit.getAction()).setEnabled(enable);

      voidActionEnableStatusPriorToDisabling = ((VoidAction) btnVoid.getAction()).isEnabled();
      ((VoidAction) btnVoid.getAction()).setEnabled(enable);

      postActionEnableStatusPriorToDisabling = ((PostAction) btnPost.getAction()).isEnabled();
      ((PostAction) btnPost.getAction()).setEnabled(enable);

      viewJEActionEnableStatusPriorToDisabling = ((ViewJEAction) btnViewJE.getAction()).isEnabled();
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(enable);

      searchActionEnableStatusPriorToDisabling = ((SearchAction) btnSearch.getAction()).isEnabled();
      ((SearchAction) btnSearch.getAction()).setEnabled(enable);

      printActionEnableStatusPriorToDisabling = ((PrintAction) btnPrint.getAction()).isEnabled();
      ((PrintAction) btnPrint.getAction()).setEnabled(enable);

    } else {
      ((AddAction) btnAdd.getAction()).setEnabled(addActionEnableStatusPriorToDisabling);
      ((EditAction) btnEdit.getAction()).setEnabled(editActionEnableStatusPriorToDisabling);
      ((VoidAction) btnVoid.getAction()).setEnabled(voidActionEnableStatusPriorToDisabling);
      ((PostAction) btnPost.getAction()).setEnabled(postActionEnableStatusPriorToDisabling);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(viewJEActionEnableStatusPriorToDisabling);
      ((SearchAction) btnSearch.getAction()).setEnabled(searchActionEnableStatusPriorToDisabling);
      ((PrintAction) btnPrint.getAction()).setEnabled(printActionEnableStatusPriorToDisabling);
    }
  }

  /**
   * Public wrapper around restoreDefaults.
   */
  public void restoreDefault() {
    restoreDefaults();

  }

  /**
   * Older status handler that, unlike setStatus, saves the enabled states it overrides so its
   * fallback branch can restore them. The comparison ignores case, so "posted" matches "POSTED".
   */
  public void setStatusDeprecated(String status) {
    if (status == null) {
      // Null status: saves the Void, Post and Print states, resets both toggle labels and disables
      // those three, leaving Add, Edit, View JE and Search as they were.
      voidActionEnableStatusPriorToDisabling = ((VoidAction) btnVoid.getAction()).isEnabled();
      postActionEnableStatusPriorToDisabling = ((PostAction) btnPost.getAction()).isEnabled();
      printActionEnableStatusPriorToDisabling = ((PrintAction) btnPrint.getAction()).isEnabled();

      ((VoidAction) btnVoid.getAction()).setToVoid();
      ((PostAction) btnPost.getAction()).setToPost();

      ((VoidAction) btnVoid.getAction()).setEnabled(false);
      ((PostAction) btnPost.getAction()).setEnabled(false);

      ((PrintAction) btnPrint.getAction()).setEnabled(false);
      voided = false;
      posted = false;
    } else if (status.equalsIgnoreCase("POSTED")) {
      ((PostAction) btnPost.getAction()).setToUnPost();
      ((PostAction) btnPost.getAction()).setEnabled(true);
      // Post stays enabled as the reverse action while Void and Edit are saved and disabled;
      // enableVoidAction(false) below repeats the Void disable.
      voidActionEnableStatusPriorToDisabling = ((VoidAction) btnVoid.getAction()).isEnabled();
      ((VoidAction) btnVoid.getAction()).setEnabled(false);
      editActionEnableStatusPriorToDisabling = ((EditAction) btnEdit.getAction()).isEnabled();
      ((EditAction) btnEdit.getAction()).setEnabled(false);

      posted = true;
      enableVoidAction(false);
    } else if (status.equalsIgnoreCase("VOIDED")) {
      ((VoidAction) btnVoid.getAction()).setToUnvoid();
      ((VoidAction) btnVoid.getAction()).setEnabled(true);

      // Mirror of the POSTED branch: Void stays enabled as its reverse while Post and Edit are
      // saved and disabled.
      postActionEnableStatusPriorToDisabling = ((PostAction) btnPost.getAction()).isEnabled();
      ((PostAction) btnPost.getAction()).setEnabled(false);
      editActionEnableStatusPriorToDisabling = ((EditAction) btnEdit.getAction()).isEnabled();
      ((EditAction) btnEdit.getAction()).setEnabled(false);
      voided = true;
      enablePostAction(false);
    } else {
      ((PostAction) btnPost.getAction()).setToPost();
      // Any other string, including the empty one, resets both labels and flags. The
      // enableVoidAction(true) and enablePostAction(true) calls are overwritten by the saved
      // states written back below, so Void and Post end up as last saved, not necessarily enabled.
      posted = false;
      enableVoidAction(true);

      ((VoidAction) btnVoid.getAction()).setToVoid();
      voided = false;
      enablePostAction(true);

      ((PostAction) btnPost.getAction()).setEnabled(postActionEnableStatusPriorToDisabling);
      ((VoidAction) btnVoid.getAction()).setEnabled(voidActionEnableStatusPriorToDisabling);
      ((EditAction) btnEdit.getAction()).setEnabled(editActionEnableStatusPriorToDisabling);
      ((PrintAction) btnPrint.getAction()).setEnabled(printActionEnableStatusPriorToDisabling);
    }
  }

  /**
   * Sets labels, flags and all seven enabled states outright for each status, without touching the
   * saved states. Null enables Add and Search only; POSTED enables all but Edit and Void; VOIDED
   * enables all but Edit and Post; the empty string enables all seven. Matching ignores case.
   */
  public void setStatus(String status) {
	if (status==null) {
	  voided = false;
      posted = false;
      ((VoidAction) btnVoid.getAction()).setToVoid();
      ((PostAction) btnPost.getAction()).setToPost();
      ((AddAction) btnAdd.getAction()).setEnabled(true);
      ((EditAction) btnEdit.getAction()).setEnabled(false);
      ((VoidAction) btnVoid.getAction()).setEnabled(false);
      ((PostAction) btnPost.getAction()).setEnabled(false);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(false);
      ((PrintAction) btnPrint.getAction()).setEnabled(false);
      ((SearchAction) btnSearch.getAction()).setEnabled(true);  
	} else if (status.equalsIgnoreCase("POSTED")) {
      voided = false;
      posted = true;
      ((PostAction) btnPost.getAction()).setToUnPost();
      ((AddAction) btnAdd.getAction()).setEnabled(true);
      ((EditAction) btnEdit.getAction()).setEnabled(false);
      ((VoidAction) btnVoid.getAction()).setEnabled(false);
      ((PostAction) btnPost.getAction()).setEnabled(true);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(true);
      ((PrintAction) btnPrint.getAction()).setEnabled(true);
      ((SearchAction) btnSearch.getAction()).setEnabled(true);
    } else if (status.equalsIgnoreCase("VOIDED")) {
      voided = true;
      posted = false;
      ((VoidAction) btnVoid.getAction()).setToUnvoid();
      ((AddAction) btnAdd.getAction()).setEnabled(true);
      ((EditAction) btnEdit.getAction()).setEnabled(false);
      ((VoidAction) btnVoid.getAction()).setEnabled(true);
      ((PostAction) btnPost.getAction()).setEnabled(false);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(true);
      ((PrintAction) btnPrint.getAction()).setEnabled(true);
      ((SearchAction) btnSearch.getAction()).setEnabled(true);
    } else if (status.equalsIgnoreCase("")) {
      // Only the empty string reaches this branch; any other unrecognised status falls through and
      // changes nothing.
      voided = false;
      posted = false;

      ((PostAction) btnPost.getAction()).setToPost();
      ((VoidAction) btnVoid.getAction()).setToVoid();

      ((AddAction) btnAdd.getAction()).setEnabled(true);
      ((EditAction) btnEdit.getAction()).setEnabled(true);
      ((VoidAction) btnVoid.getAction()).setEnabled(true);
      ((PostAction) btnPost.getAction()).setEnabled(true);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(true);
      ((PrintAction) btnPrint.getAction()).setEnabled(true);
      ((SearchAction) btnSearch.getAction()).setEnabled(true);
    }

  }

  public AddEditVoidPostViewJEPrintSearchListener getAddEditVoidPostViewJEPrintSearchListener() {
    return listener;
  }

  /**
   * Replaces any earlier listener. Passing null turns the handle methods into panel-only or no-op
   * calls.
   */
  public void setAddEditVoidPostViewJEPrintSearchListener(AddEditVoidPostViewJEPrintSearchListener listener) {
    this.listener = listener;
  }

  /**
   * Branches on the Add button's current text. Text containing "Add" starts an add, text
   * containing "Save" asks the listener, and anything else calls onCancelEdit. On start and cancel
   * the panel updates before the listener is told.
   */
  public void handleAddAction() {
    if (btnAdd.getText().contains("Add")) {
      onAdd();

      if (listener != null) {
        listener.onAdd();
      }
    } else if (btnAdd.getText().contains("Save")) {
      // The panel leaves its save state only if a listener exists and onSaveAdd returns true; a
      // false return or no listener keeps the buttons as they are.
      if (listener != null && listener.onSaveAdd()) {
        onSaveAdd();
      }
    } else {
      onCancelEdit();

      if (listener != null) {
        listener.onCancelEdit();
      }
    }
  }

  /**
   * Same branching as handleAddAction, but ignoreListener true skips the listener's onAdd and
   * onCancelEdit callbacks.
   */
  public void handleAddAction(boolean ignoreListener) {
    if (btnAdd.getText().contains("Add")) {
      onAdd();

      if (ignoreListener) {
          return;
      } else if (listener != null) {
        listener.onAdd();
      }
    } else if (btnAdd.getText().contains("Save")) {
      // The Save branch still consults the listener whatever ignoreListener says, since the panel
      // only changes when onSaveAdd approves.
      if (listener != null && listener.onSaveAdd()) {
        onSaveAdd();
      }
    } else {
      onCancelEdit();

      if (ignoreListener) {
          return;
      } else if (listener != null) {
        listener.onCancelEdit();
      }
    }
  }

  /**
   * Edit counterpart of handleAddAction. Text containing "Edit" starts an edit, "Save" needs
   * onSaveEdit to return true, and any other text calls onCancelAdd on the panel and the listener.
   */
  public void handleEditAction() {
    if (btnEdit.getText().contains("Edit")) {
      onEdit();

      if (listener != null) {
        listener.onEdit();
      }
    } else if (btnEdit.getText().contains("Save")) {
      if (listener != null && listener.onSaveEdit()) {
        onSaveEdit();
      }
    } else {
      onCancelAdd();

      if (listener != null) {
        listener.onCancelAdd();
      }
    }
  }

  /**
   * ignoreListener true skips the onEdit and onCancelAdd callbacks but not the onSaveEdit check.
   */
  public void handleEditAction(boolean ignoreListener) {
    if (btnEdit.getText().contains("Edit")) {
      onEdit();

      if (ignoreListener) {
          return;
      } else if (listener != null) {
        listener.onEdit();
      }
    } else if (btnEdit.getText().contains("Save")) {
      if (listener != null && listener.onSaveEdit()) {
        onSaveEdit();
      }
    } else {
      onCancelAdd();
      
      if (ignoreListener) {
          return;
      } else if (listener != null) {
        listener.onCancelAdd();
      }
    }
  }

  /**
   * An exact, case-sensitive match on "Void" calls onVoid, unlike the contains checks used for Add
   * and Edit; any other text calls onUnVoid. Nothing in the panel itself changes here.
   */
  public void handleVoidAction() {
    if (btnVoid.getText().equals("Void")) {
      if (listener != null) {
        listener.onVoid();
      }
    } else {
      if (listener != null) {
        listener.onUnVoid();
      }
    }
  }

  /**
   * Same exact-text toggle as handleVoidAction: "Post" calls onPost, and anything else calls
   * onUnPost.
   */
  public void handlePostAction() {
    if (btnPost.getText().equals("Post")) {
      if (listener != null) {
        listener.onPost();
      }
    } else {
      if (listener != null) {
        listener.onUnPost();
      }
    }
  }

  public void handleViewJEAction() {
    if (listener != null) {
      listener.onViewJE();
    }
  }

  public void handlePrintAction() {
    if (listener != null) {
      listener.onPrint();
    }
  }

  public void handleSearchAction() {
    if (listener != null) {
      listener.onSearch();
    }
  }

  /**
   * The visibility setters only show or hide a button; its action keeps being enabled and disabled
   * by the other methods.
   */
  public void setVisibleVoidAction(boolean show) {
	  btnVoid.setVisible(show);
  }
  
  public void setVisiblePostAction(boolean show) {
	  btnPost.setVisible(show);
  }

  public void setVisiblePrintAction(boolean show) {
	  btnPrint.setVisible(show);
  }
  
  public void setVisibleSearchAction(boolean show) {
	  btnSearch.setVisible(show);
  }
  
  public void setVisibleViewJEAction(boolean show) {
	  btnViewJE.setVisible(show);
  }

  /**
   * Each anonymous subclass overrides only actionPerformed to call the matching handle method, so
   * clicking a button and calling its handle method directly take the same path.
   */
  private void initActions() {
    btnAdd.setAction(new AddAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleAddAction();
      }
    });

    btnEdit.setAction(new EditAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleEditAction();
      }
    });


    btnVoid.setAction(new VoidAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleVoidAction();
      }
    });

    btnPost.setAction(new PostAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handlePostAction();
      }
    });

    btnViewJE.setAction(new ViewJEAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleViewJEAction();
      }
    });

    btnPrint.setAction(new PrintAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handlePrintAction();
      }
    });


    btnSearch.setAction(new SearchAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleSearchAction();
      }
    });
  }

  /**
   * Calls onAdd on both the Add and Edit actions, then forces those two enabled with saved state
   * true while the other five are saved and disabled.
   */
  public void onAdd() {
    ((AddAction) btnAdd.getAction()).onAdd();
    ((EditAction) btnEdit.getAction()).onAdd();

    enableNonAddEditButtons(false);
    ((SearchAction) btnSearch.getAction()).setEnabled(false);
  }

  /**
   * restoreDefaults writes back the saved states, and Search is then forced on even if it was
   * disabled before the add began.
   */
  public void onSaveAdd() {
    restoreDefaults();
    ((SearchAction) btnSearch.getAction()).setEnabled(true);
  }

  public void onCancelAdd() {
    restoreDefaults();
    ((SearchAction) btnSearch.getAction()).setEnabled(true);
  }

  public void onEdit() {
    ((AddAction) btnAdd.getAction()).onEdit();
    ((EditAction) btnEdit.getAction()).onEdit();

    enableNonAddEditButtons(false);
    ((SearchAction) btnSearch.getAction()).setEnabled(false);
  }

  public void onSaveEdit() {
    restoreDefaults();
    ((SearchAction) btnSearch.getAction()).setEnabled(true);
  }

  /**
   * Unlike the other end-of-mode methods, this does not force Search on, so Search returns to the
   * state saved when the mode began.
   */
  public void onCancelEdit() {
    restoreDefaults();
  }

  /**
   * These two helpers use the plain Action interface, so unlike the cast-based calls they work
   * with any action type.
   */
  private void enablePostAction(boolean enable) {
    btnPost.getAction().setEnabled(enable);
  }

  private void enableVoidAction(boolean enable) {
    btnVoid.getAction().setEnabled(enable);
  }

  /**
   * Disabling forces Add and Edit enabled with a saved state of true, then saves and disables the
   * other five; enabling writes back all seven saved states. Example: with Post disabled
   * beforehand, disable followed by enable leaves Post disabled and Add and Edit enabled.
   */
  private void enableNonAddEditButtons(boolean enable) {
    if (!enable) {
      addActionEnableStatusPriorToDisabling = true;
      ((AddAction) btnAdd.getAction()).setEnabled(true);

      editActionEnableStatusPriorToDisabling = true;
      ((EditAction) btnEdit.getAction()).setEnabled(true);

      // Calling with false twice in a row saves false for these five on the second call, so the
      // next restore leaves them disabled.
      voidActionEnableStatusPriorToDisabling = ((VoidAction) btnVoid.getAction()).isEnabled();
      ((VoidAction) btnVoid.getAction()).setEnabled(enable);

      postActionEnableStatusPriorToDisabling = ((PostAction) btnPost.getAction()).isEnabled();
      ((PostAction) btnPost.getAction()).setEnabled(enable);

      viewJEActionEnableStatusPriorToDisabling = ((ViewJEAction) btnViewJE.getAction()).isEnabled();
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(enable);

      searchActionEnableStatusPriorToDisabling = ((SearchAction) btnSearch.getAction()).isEnabled();
      ((SearchAction) btnSearch.getAction()).setEnabled(enable);

      printActionEnableStatusPriorToDisabling = ((PrintAction) btnPrint.getAction()).isEnabled();
      ((PrintAction) btnPrint.getAction()).setEnabled(enable);

    } else {
      ((AddAction) btnAdd.getAction()).setEnabled(addActionEnableStatusPriorToDisabling);
      ((EditAction) btnEdit.getAction()).setEnabled(editActionEnableStatusPriorToDisabling);
      ((VoidAction) btnVoid.getAction()).setEnabled(voidActionEnableStatusPriorToDisabling);
      ((PostAction) btnPost.getAction()).setEnabled(postActionEnableStatusPriorToDisabling);
      ((ViewJEAction) btnViewJE.getAction()).setEnabled(viewJEActionEnableStatusPriorToDisabling);
      ((SearchAction) btnSearch.getAction()).setEnabled(searchActionEnableStatusPriorToDisabling);
      ((PrintAction) btnPrint.getAction()).setEnabled(printActionEnableStatusPriorToDisabling);
    }
  }

  /**
   * Calls onSaveOrCancelAddEdit on the Add and Edit actions, then writes back all seven saved
   * states. After enableNonAddEditButtons(false) the saved Add and Edit states are true, so both
   * end enabled.
   */
  private void restoreDefaults() {
    ((AddAction) btnAdd.getAction()).onSaveOrCancelAddEdit();
    ((EditAction) btnEdit.getAction()).onSaveOrCancelAddEdit();
    enableNonAddEditButtons(true);
  }

  /**
   * These setters replace the action installed by initActions, so clicks no longer reach the
   * handle method unless the new action calls it. setEnabled, setStatus and the other cast sites
   * also need the matching AddAction, EditAction or VoidAction subtype.
   */
  public void setAddAction(Action action) {
    btnAdd.setAction(action);
  }

  public void setEditAction(Action action) {
    btnEdit.setAction(action);
  }

  public void setVoidAction(Action action) {
    btnVoid.setAction(action);
  }

  /**
   * Returns the text that the Add and Edit handle methods branch on.
   */
  public String getAddActionText() {
    return btnAdd.getText();
  }

  public String getEditActionText() {
    return btnEdit.getText();
  }

  /**
   * Creates the buttons with their starting labels and lays them out in one row; initActions and
   * initEnableStatuses depend on the buttons existing afterwards.
   */
  private void initComponents() {

    btnAdd = new JButton();
    btnEdit = new JButton();
    btnVoid = new JButton();
    btnPost = new JButton();
    btnViewJE = new JButton();
    btnPrint = new JButton();
    btnSearch = new JButton();

    setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    // Preferred size of 737 by 29 pixels for the panel as a whole.
    setPreferredSize(new Dimension(737, 29));

    btnAdd.setText("Add");

    btnEdit.setText("Edit");

    btnVoid.setText("Void");

    btnPost.setText("Post");

    btnViewJE.setText("View JE");

    btnPrint.setText("Print");

    btnSearch.setText("Search");

	GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // Add, Edit, Void, Post and Print are fixed at 106, 102, 119, 114 and 86 pixels. View JE (86)
    // and Search (84) may stretch up to Short.MAX_VALUE, so extra width goes to those two. The
    // preferred widths total 697 pixels before gaps.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addComponent(btnAdd, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnVoid, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnPost, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnViewJE, GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnSearch, GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE))
    );
    // All seven buttons share one row, aligned on their text baseline.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(btnAdd)
          .addComponent(btnEdit)
          .addComponent(btnVoid)
          .addComponent(btnPost)
          .addComponent(btnViewJE)
          .addComponent(btnPrint)
          .addComponent(btnSearch))
    );
  }
}
