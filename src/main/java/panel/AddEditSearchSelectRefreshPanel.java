/*
 * Builds a vertical column of Add, Search, Edit, Select and Refresh buttons whose actions forward
 * clicks to the handle methods, which update the panel's own button states and then notify an
 * optional listener. Add and Edit each behave as a small state machine keyed on their current
 * label: the entry label starts adding or editing and disables the other three actions, a label
 * containing "Save" commits only when the listener agrees, and any other label cancels.
 * restoreDefaults is the shared exit path for both save and cancel.
 */
package panel;

import action.AddAction;
import action.EditAction;
import action.SearchAction;
import action.SelectAction;

import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;

import listener.AddEditSearchSelectRefreshListener;

public class AddEditSearchSelectRefreshPanel extends javax.swing.JPanel {

    /**
     * Optional receiver of button events; null is allowed and every dispatch below checks it, so
     * without a listener clicks only change the panel's own state.
     */
    private AddEditSearchSelectRefreshListener actionListener;
    
    /**
     * Getters Button
     */
    public JButton getAddButton() {
        return btnAdd;
    }

    public JButton getEditButton() {
        return btnEdit;
    }

    public JButton getSearchButton() {
        return btnSearch;
    }

    public JButton getSelectButton() {
        return btnSelect;
    }

    public JButton getRefreshButton() {
        return btnRefresh;
    }
    

    /**
     * Getters Action
     */
    public Action getAddAction() {
        // Returns the action installed by initActions unless it was replaced through a button
        // getter; the on methods below cast the Add and Edit actions, so a replacement that is not
        // an AddAction or EditAction makes them throw ClassCastException.
        return btnAdd.getAction();
    }

    public Action getEditAction() {
        return btnEdit.getAction();
    }

    public Action getSearchAction() {
        return btnSearch.getAction();
    }

    public Action getSelectAction() {
        return btnSelect.getAction();
    }

    public Action getRefreshAction() {
        return btnRefresh.getAction();
    }       

    /**
     * Adds the listener to each button alongside any key listeners already there rather than
     * replacing them.
     */
    synchronized public void setKeyListener(KeyListener l) {
        btnAdd.addKeyListener(l);
        btnEdit.addKeyListener(l);
        btnRefresh.addKeyListener(l);
        btnSearch.addKeyListener(l);
        btnSelect.addKeyListener(l);
    }
        
    /**
     * @return the actionListener
     */
    public AddEditSearchSelectRefreshListener getActionListener() {
        return actionListener;
    }

    /**
     * @param actionListener the actionListener to set
     */
    public void setActionListener(AddEditSearchSelectRefreshListener actionListener) {
        this.actionListener = actionListener;
    }

    public void handleSearchAction() {
        if (actionListener != null) {
            actionListener.onSearch();
        }
    }

    public void handleSelectAction() {
        if (actionListener != null) {
            actionListener.onSelect();
        }
    }

    public void handleRefreshAction() {
        if (actionListener != null) {
            actionListener.onRefresh();
        }
    }

    public void handleAddAction() {
        // The branch is chosen from the current label: text containing "Add" starts adding,
        // otherwise text containing "Save" commits, and anything else cancels. Panel state changes
        // before the listener is called, so the listener already sees Search, Select and Refresh
        // disabled.
        if (btnAdd.getText().contains("Add")) {
            onAdd();
            if (actionListener != null) {
                actionListener.onAdd();
            }
        } else if (btnAdd.getText().contains("Save")) {
            // The listener is asked first and defaults are restored only if it returns true; with
            // no listener or a false return, the panel stays in its saving state.
            if (actionListener != null && actionListener.onSaveAdd()) {
                onSaveAdd();
            }
        } else {
            // A label with neither "Add" nor "Save" counts as cancel: local state resets through
            // restoreDefaults before the listener's cancel callback runs.
            onCancelEdit();
            if (actionListener != null) {
                actionListener.onCancelEdit();
            }
        }
    }

    public void handleEditAction() {
        // Mirrors handleAddAction with "Edit" as the entry label; the cancel branch calls
        // onCancelAdd, which, like every save and cancel method here, ends in restoreDefaults.
        if (btnEdit.getText().contains("Edit")) {
            onEdit();
            if (actionListener != null) {
                actionListener.onEdit();
            }
        } else if (btnEdit.getText().contains("Save")) {
            if (actionListener != null && actionListener.onSaveEdit()) {
                onSaveEdit();
            }
        } else {
            onCancelAdd();
            if (actionListener != null) {
                actionListener.onCancelAdd();
            }
        }
    }

    /**
     * Switches both the Add and Edit actions into adding mode, then disables the other three
     * actions so they cannot fire until restoreDefaults re-enables them.
     */
    public void onAdd() {
        ((AddAction) btnAdd.getAction()).onAdd(true);
        ((EditAction) btnEdit.getAction()).onAdd(true);

        btnSearch.getAction().setEnabled(false);
        btnSelect.getAction().setEnabled(false);
        btnRefresh.getAction().setEnabled(false);
    }

    public void onSaveAdd() {
        restoreDefaults();
    }

    public void onCancelAdd() {
        restoreDefaults();
    }

    public void onEdit() {
        ((AddAction) btnAdd.getAction()).onEdit(true);
        ((EditAction) btnEdit.getAction()).onEdit(true);

        btnSearch.getAction().setEnabled(false);
        btnSelect.getAction().setEnabled(false);
        btnRefresh.getAction().setEnabled(false);
    }
    
    public void onSaveEdit() {
        restoreDefaults();
    }

    public void onCancelEdit() {
        restoreDefaults();
    }

    /**
     * Common exit for save and cancel: returns the Add and Edit actions to their normal mode and
     * re-enables the three actions that onAdd or onEdit disabled.
     */
    public void restoreDefaults() {
        ((AddAction) btnAdd.getAction()).onSaveOrCancelAddEdit(true);
        ((EditAction) btnEdit.getAction()).onSaveOrCancelAddEdit(true);

        btnSearch.getAction().setEnabled(true);
        btnSelect.getAction().setEnabled(true);
        btnRefresh.getAction().setEnabled(true);
    }
    
    

    /**
     * Creates new form AddEditSearchSelectRefresh
     */
    public AddEditSearchSelectRefreshPanel() {
        // initComponents must run first because it creates the buttons that initActions
        // dereferences; reversing these calls would throw NullPointerException.
        initComponents();
        this.setBorder(new BevelBorder(BevelBorder.RAISED));

        initActions();
    }

    private void initActions() {
        // Each anonymous action only forwards to a handle method, so the state logic lives in one
        // place and callers can trigger the same behaviour by calling the handle methods directly.
        btnAdd.setAction(new AddAction(true) {

            @Override
            public void actionPerformed(ActionEvent e) {
                AddEditSearchSelectRefreshPanel.this.handleAddAction();
            }

        });

        btnEdit.setAction(new EditAction(true) {

            @Override
            public void actionPerformed(ActionEvent e) {
                AddEditSearchSelectRefreshPanel.this.handleEditAction();
            }

        });

        btnSearch.setAction(new SearchAction("F3  Search", 'H', "src/resources/icons/search.png") {

            @Override
            public void actionPerformed(ActionEvent e) {
                AddEditSearchSelectRefreshPanel.this.handleSearchAction();
            }
        });

        btnSelect.setAction(new SelectAction("F5  Select", 'C', "src/resources/icons/select1.png") {

            @Override
            public void actionPerformed(ActionEvent e) {
                AddEditSearchSelectRefreshPanel.this.handleSelectAction();
            }
        });

        // Refresh reuses SelectAction with its own label, mnemonic and icon; only actionPerformed
        // differs.
        btnRefresh.setAction(new SelectAction("F6  Refresh", 'R', "src/resources/icons/refreshblue16.png") {

            @Override
            public void actionPerformed(ActionEvent e) {
                AddEditSearchSelectRefreshPanel.this.handleRefreshAction();
            }
        });
    }

    /**
     * Hiding Add or Edit also stops setEnabled from changing that button, because setEnabled
     * checks isShowing.
     */
    public void setVisibleAddAction(boolean show) {
        btnAdd.setVisible(show);
    }

    public void setVisibleEditAction(boolean show) {
        btnEdit.setVisible(show);
    }

    /**
     * Getters Title
     */
    public String getAddButtonText() {
        return btnAdd.getText();
    }

    public String getEditButtonText() {
        return btnEdit.getText();
    }

    @Override
    public void setEnabled(boolean enabled) {

        // isShowing is false both for a hidden button and while the panel is not on screen, so in
        // either case Add and Edit keep their current enabled state, whereas Select, Search and
        // Refresh are always set.
        if (btnAdd.isShowing()) {
            btnAdd.setEnabled(enabled);
        }
        if (btnEdit.isShowing()) {
            btnEdit.setEnabled(enabled);
        }

        btnSelect.setEnabled(enabled);
        btnSearch.setEnabled(enabled);
        btnRefresh.setEnabled(enabled);

    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btnSearch = new javax.swing.JButton();
        btnSelect = new javax.swing.JButton();
        btnRefresh = new javax.swing.JButton();
        btnAdd = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();

        setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        btnSearch.setText("F3  Search");

        btnSelect.setText("F5  Select");

        btnRefresh.setText("F6  Refresh");

        btnAdd.setText("F2  Add");

        btnEdit.setText("F4  Edit");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Every button shares the column width, preferring 149 pixels and stretching to the
        // panel's width; vertically they stack as Add, Search, Edit, then a fixed 12-pixel gap
        // before Select and Refresh.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnAdd, javax.swing.GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
            .addComponent(btnSearch, javax.swing.GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
            .addComponent(btnSelect, javax.swing.GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
            .addComponent(btnRefresh, javax.swing.GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
            .addComponent(btnEdit, javax.swing.GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(btnAdd)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnSearch)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit)
                .addGap(12, 12, 12)
                .addComponent(btnSelect)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnRefresh))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnAdd;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnRefresh;
    private javax.swing.JButton btnSearch;
    private javax.swing.JButton btnSelect;
    // End of variables declaration//GEN-END:variables
}
