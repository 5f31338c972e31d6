/*
 * GUI tests of SampleUseOfActionsDialog that open a fresh non-modal dialog before each test and
 * dispose every window after it. Each test clicks the real buttons on the event thread through
 * Gui.edt, then reads labels and enabled states of the header bar, the detail bar and the F-key
 * bar. The dialog's listeners tie the parts together: starting an add or edit in one bar disables
 * the other, and the detail listener writes each step into the first text field. The helpers
 * headerOn, detailOn and assertBackAtRest turn those states into short strings and checks.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Gui.all;
import static testsupport.Gui.answer;
import static testsupport.Gui.edt;

import com.vg.hrm.ui.EmployeePanel;

import formattedfields.DoubleField;
import formattedfields.FormattedDateField;
import formattedfields.FormattedSimpleDateField;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import panel.AddEditDeletePanel;
import panel.AddEditSearchSelectRefreshPanel;
import panel.AddEditVoidPostViewJEPrintSearchPanel;
import testsupport.Gui;

public class SampleUseOfActionsDialogTest {

    private SampleUseOfActionsDialog dialog;
    private AddEditVoidPostViewJEPrintSearchPanel header;
    private List<JButton> detail;
    private JTextField txt;

    @Before
    public void openDialog() throws Exception {
        // Built and queried on the event thread; all collects components of a class inside a
        // container, and the detail list is used in its Add, Edit, Delete order.
        edt(() -> {
            dialog = new SampleUseOfActionsDialog(new JFrame(), false);
            dialog.setVisible(true);
            header = all(dialog, AddEditVoidPostViewJEPrintSearchPanel.class).get(0);
            detail = all(all(dialog, AddEditDeletePanel.class).get(0), JButton.class);
            // The first text field of the content pane is the one the detail listener writes to;
            // it starts as "jTextField1".
            txt = all(dialog.getContentPane(), JTextField.class).get(0);
        });
    }

    @After
    public void closeWindows() throws Exception {
        Gui.disposeWindows();
    }

    /** Letters of the header buttons that are on: Add, Edit, Void, Print, Search. */
    private String headerOn() {
        // Post and View JE are left out because this dialog hides them, so "AEVRS" means every
        // shown header button is on.
        JButton[] buttons = {header.getAddButton(), header.getEditButton(), header.getVoidButton(),
            header.getPrintButton(), header.getSearchButton()};
        String on = "";
        for (int i = 0; i < buttons.length; i++) {
            on += buttons[i].isEnabled() ? "AEVRS".charAt(i) : "-";
        }
        return on;
    }

    private boolean detailOn() {
        // True only when Add, Edit and Delete are all enabled; one disabled button makes it false.
        return detail.get(0).isEnabled() && detail.get(1).isEnabled() && detail.get(2).isEnabled();
    }

    /** Header labels reset, all its shown buttons on, and the detail panel enabled. */
    private void assertBackAtRest() {
        assertEquals("Add", header.getAddButton().getText());
        assertEquals("Edit", header.getEditButton().getText());
        assertEquals("AEVRS", headerOn());
        assertTrue(detailOn());
    }

    @Test
    public void opensWithAllItsParts() throws Exception {
        edt(() -> {
            assertTrue(dialog.isShowing());
            assertTrue(header.getAddButton().isVisible() && header.getEditButton().isVisible()
                    && header.getVoidButton().isVisible() && header.getPrintButton().isVisible()
                    && header.getSearchButton().isVisible());
            assertFalse(header.getPostButton().isVisible());
            assertFalse(header.getViewJEButton().isVisible());
            List<String> texts = new ArrayList<>();
            for (JButton b : all(dialog, JButton.class)) {
                texts.add(b.getText());
            }
            // containsAll ignores order and extra buttons; the F-key labels come from the
            // AddEditSearchSelectRefreshPanel.
            assertTrue(texts.containsAll(List.of("Enable", "Disable", "Add", "Edit", "Delete",
                    "F2  Add", "F3  Search", "F4  Edit", "F5  Select", "F6  Refresh")));
            assertEquals(1, all(dialog, AddEditSearchSelectRefreshPanel.class).size());
            assertEquals(1, all(dialog, DoubleField.class).size());
            // FormattedDateField extends FormattedSimpleDateField, so the one FormattedDateField
            // is also counted among these two.
            assertEquals(2, all(dialog, FormattedSimpleDateField.class).size());
            assertEquals(1, all(dialog, FormattedDateField.class).size());
            assertEquals(1, all(dialog, EmployeePanel.class).size());
            assertEquals("Encoder:", all(dialog, JLabel.class).get(0).getText());
        });
    }

    @Test
    @SuppressWarnings("removal")
    public void closingTheStartedDialogEndsTheProgram() throws Exception {
        List<Integer> exits = new ArrayList<>();
        // This manager allows every permission but records each exit status and throws, so
        // System.exit reports its status without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit");
            }
        });
        try {
            // main's dialog is found by polling until a showing one other than the fixture's
            // dialog appears.
            SampleUseOfActionsDialog.main(new String[0]);
            List<Window> started = new ArrayList<>();
            Gui.waitFor(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof SampleUseOfActionsDialog && w != dialog && w.isShowing()) {
                        return started.add(w);
                    }
                }
                return false;
            });
            edt(() -> {
                try {
                    // Closing it requests the exit; the SecurityException thrown by checkExit is
                    // expected and swallowed.
                    started.get(0).dispatchEvent(new WindowEvent(started.get(0), WindowEvent.WINDOW_CLOSING));
                } catch (SecurityException expected) {
                }
            });
            // Exactly one exit, with status 0, must have been requested.
            assertEquals(List.of(0), exits);
        } finally {
            // Removed in finally so later tests run without the recording manager.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void headerAddLocksTheDetailPanelUntilSave() throws Exception {
        edt(() -> {
            // Starting an add in the header leaves only Save and Cancel on and locks the detail
            // bar; the second Add click saves, and the dialog's listener lets the save finish.
            header.getAddButton().doClick();
            assertEquals("Save", header.getAddButton().getText());
            assertEquals("Cancel", header.getEditButton().getText());
            assertEquals("AE---", headerOn());
            assertFalse(detailOn());
            header.getAddButton().doClick();
            assertBackAtRest();
        });
    }

    @Test
    public void headerEditEndsOnCancel() throws Exception {
        edt(() -> {
            // While editing, the Add button reads Cancel, so clicking it ends the edit.
            header.getEditButton().doClick();
            assertEquals("Save", header.getEditButton().getText());
            assertEquals("Cancel", header.getAddButton().getText());
            assertFalse(detailOn());
            header.getAddButton().doClick();
            assertBackAtRest();
        });
    }

    @Test
    public void headerVoidAndUnVoid() throws Exception {
        edt(() -> {
            // Voiding relabels the button UnVoid and turns off Edit and the hidden Post button;
            // unvoiding restores both.
            header.getVoidButton().doClick();
            assertEquals("UnVoid", header.getVoidButton().getText());
            assertEquals("A-VRS", headerOn());
            assertFalse(header.getPostButton().isEnabled());
            header.getVoidButton().doClick();
            assertEquals("Void", header.getVoidButton().getText());
            assertEquals("AEVRS", headerOn());
            assertTrue(header.getPostButton().isEnabled());
        });
    }

    @Test
    public void detailPanelWritesEachStepAndLocksTheHeader() throws Exception {
        edt(() -> {
            JButton add = detail.get(0);
            JButton edit = detail.get(1);
            List<String> seen = new ArrayList<>();
            // Clicks in order: add then save; add then cancel through Edit; edit then save through
            // Edit; edit then cancel through Add. Each step's listener text lands in the field,
            // and the header is fully off while an add or edit is open.
            add.doClick();
            seen.add(txt.getText() + " " + add.getText() + "/" + edit.getText() + " " + headerOn());
            add.doClick();
            seen.add(txt.getText() + " " + headerOn());
            add.doClick();
            edit.doClick();
            seen.add(txt.getText() + " " + add.getText() + " " + headerOn());
            edit.doClick();
            seen.add(txt.getText() + " " + add.getText() + "/" + edit.getText() + " " + headerOn());
            edit.doClick();
            seen.add(txt.getText() + " " + headerOn());
            edit.doClick();
            add.doClick();
            seen.add(txt.getText() + " " + edit.getText() + " " + headerOn());
            assertEquals(List.of("on add Save/Cancel -----", "on save add AEVRS",
                    "on cancel add Add AEVRS", "on edit Cancel/Save -----", "on save edit AEVRS",
                    "on cancel edit Edit AEVRS"), seen);
        });
    }

    @Test
    public void deleteAsksAndClearsTheTextOnlyOnYes() throws Exception {
        // answer runs the click outside edt and replies to the confirmation with the given option;
        // the expected string is that confirmation's text.
        JButton delete = detail.get(2);
        assertEquals("CONFIRM DELETE: Delete selected record?", answer(delete::doClick, JOptionPane.NO_OPTION));
        // No leaves the field untouched, while Yes clears it.
        edt(() -> assertEquals("jTextField1", txt.getText()));
        answer(delete::doClick, JOptionPane.YES_OPTION);
        edt(() -> assertEquals("", txt.getText()));
    }

    @Test
    public void enableAndDisableButtonsSwitchTheDetailPanel() throws Exception {
        edt(() -> {
            // Disable and Enable are separate dialog buttons found by label; they switch all three
            // detail buttons together.
            all(dialog, JButton.class).stream().filter(b -> b.getText().equals("Disable")).findFirst().get().doClick();
            assertFalse(detailOn());
            all(dialog, JButton.class).stream().filter(b -> b.getText().equals("Enable")).findFirst().get().doClick();
            assertTrue(detailOn());
        });
    }

    @Test
    public void f2AddTurnsOffSearchSelectRefreshUntilCancel() throws Exception {
        edt(() -> {
            AddEditSearchSelectRefreshPanel panel = all(dialog, AddEditSearchSelectRefreshPanel.class).get(0);
            // F2 Add turns off Search, Select and Refresh; the F4 button, now reading Cancel, ends
            // the add and turns them back on.
            panel.getAddButton().doClick();
            assertEquals("F2  Save", panel.getAddButton().getText());
            assertEquals("F4  Cancel", panel.getEditButton().getText());
            assertFalse(panel.getSearchButton().isEnabled() || panel.getSelectButton().isEnabled()
                    || panel.getRefreshButton().isEnabled());
            panel.getEditButton().doClick();
            assertEquals("F2  Add", panel.getAddButton().getText());
            assertEquals("F4  Edit", panel.getEditButton().getText());
            assertTrue(panel.getSearchButton().isEnabled() && panel.getSelectButton().isEnabled()
                    && panel.getRefreshButton().isEnabled());
        });
    }

    @Test
    public void dateAndNumberFieldsTakeTypedValues() throws Exception {
        edt(() -> {
            for (FormattedSimpleDateField field : all(dialog, FormattedSimpleDateField.class)) {
                // With the caret at the start, the typed digits fill the mask's slots around the
                // slashes, so "03152024" reads as 03/15/2024.
                field.setCaretPosition(0);
                Gui.type(field, "03152024");
                assertEquals(new SimpleDateFormat("MM/dd/yyyy").parse("03/15/2024"), field.getDate());
            }
            DoubleField number = all(dialog, DoubleField.class).get(0);
            // The digits carry no grouping, and commitEdit still parses 1234.5 through the field's
            // DecimalFormat.
            Gui.type(number, "1234.5");
            number.commitEdit();
            assertEquals(1234.5, ((Number) number.getValue()).doubleValue(), 0);
        });
    }
}
