/*
 * Button bar whose three buttons carry AddAction, EditAction and DeleteAction subclasses that
 * forward clicks to handleAddAction, handleEditAction and handleDeleteAction. The handlers read
 * the current label text to decide whether a click starts, saves or cancels an add or edit.
 * Starting one relabels both actions and disables the Delete action, and restoreDefaults undoes
 * both. A save ends the add or edit only when a listener is set and returns true. Each callback is
 * skipped while the listener is null, but the labels still switch.
 */
package panel;

import action.AddAction;
import action.DeleteAction;
import action.EditAction;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

import listener.AddEditDeleteListener;

import util.UIMgr;

/**
 * Detail button bar: Add and Edit double as Save and Cancel while adding or editing, chosen by the
 * current label text as in the header panels; Delete asks for confirmation first.
 */
@SuppressWarnings("serial")
public class AddEditDeletePanel extends JPanel {

  /**
   * Null until set; while null, starting and cancelling still relabel the buttons, but a save
   * never ends the add or edit.
   */
  private AddEditDeleteListener listener;

  private JButton btnAdd;
  private JButton btnEdit;
  private JButton btnDelete;

  public AddEditDeletePanel() {
    initComponents();
    initActions();
  }

  public void setAddEditDeleteListener(AddEditDeleteListener listener) {
    this.listener = listener;
  }

  public void setUsedInDetail() {
    ((AddAction) btnAdd.getAction()).setUsedInDetail();
    ((EditAction) btnEdit.getAction()).setUsedInDetail();
  }

  /**
   * Sets the buttons, not their actions.
   */
  @Override
  public void setEnabled(boolean enabled) {
    btnAdd.setEnabled(enabled);
    btnEdit.setEnabled(enabled);
    btnDelete.setEnabled(enabled);
  }

  public void handleAddAction() {
    // Checks are by substring, so a prefixed label such as "F2  Add" still matches; while an edit
    // is open this button reads Cancel, so the last branch ends the edit.
    if (btnAdd.getText().contains("Add")) {
      onAdd();

      if (listener != null) {
        listener.onAdd();
      }
    } else if (btnAdd.getText().contains("Save")) {
      // A false result or a null listener keeps the bar in Save and Cancel.
      if (listener != null && listener.onSaveAdd()) {
        restoreDefaults();
      }
    } else {
      restoreDefaults();

      if (listener != null) {
        listener.onCancelEdit();
      }
    }
  }

  public void handleEditAction() {
    if (btnEdit.getText().contains("Edit")) {
      onEdit();

      if (listener != null) {
        listener.onEdit();
      }
    } else if (btnEdit.getText().contains("Save")) {
      if (listener != null && listener.onSaveEdit()) {
        restoreDefaults();
      }
    } else {
      // Reached when this button reads Cancel, which EditAction shows while an add is open, so the
      // add is cancelled.
      restoreDefaults();

      if (listener != null) {
        listener.onCancelAdd();
      }
    }
  }

  public void handleDeleteAction() {
    // Any result other than YES_OPTION counts as a cancel.
    if (UIMgr.showDeleteSelectionConfirmDialog(this) == JOptionPane.YES_OPTION) {
      if (listener != null) {
        listener.onDelete();
      }
    } else {
      if (listener != null) {
        listener.onCancelDelete();
      }
    }
  }

  private void onAdd() {
    ((AddAction) btnAdd.getAction()).onAdd();
    ((EditAction) btnEdit.getAction()).onAdd();
    // Delete stays off while an add or edit is open; restoreDefaults turns it back on.
    btnDelete.getAction().setEnabled(false);
  }

  private void onEdit() {
    ((AddAction) btnAdd.getAction()).onEdit();
    ((EditAction) btnEdit.getAction()).onEdit();
    btnDelete.getAction().setEnabled(false);
  }

  private void restoreDefaults() {
    ((AddAction) btnAdd.getAction()).onSaveOrCancelAddEdit();
    ((EditAction) btnEdit.getAction()).onSaveOrCancelAddEdit();
    btnDelete.getAction().setEnabled(true);
  }

  private void initActions() {
    // The anonymous subclasses keep each action's label, mnemonic and icon and only redirect
    // clicks to the public handlers, which callers may also invoke directly.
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

    btnDelete.setAction(new DeleteAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handleDeleteAction();
      }
    });
  }

  private void initComponents() {

    btnAdd = new JButton();
    btnEdit = new JButton();
    btnDelete = new JButton();

    setBorder(new BevelBorder(BevelBorder.RAISED));

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addComponent(btnAdd, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
        .addComponent(btnAdd)
        .addComponent(btnEdit)
        .addComponent(btnDelete)
    );
  }
}
