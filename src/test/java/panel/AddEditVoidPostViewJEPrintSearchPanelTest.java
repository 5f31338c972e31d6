/*
 * Unit tests of the full header bar that drive its buttons or handle methods with a recorded
 * listener, then compare compact strings of labels and of which actions are enabled or visible. on
 * reads each action's enabled flag rather than the button's, and visible reads the buttons, both
 * in the fixed order Add, Edit, Void, Post, View JE, Print, Search. The tests cover the add and
 * edit cycles, refused saves, the forms that skip the listener, status changes and the presets.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import listener.AddEditVoidPostViewJEPrintSearchListener;

import org.junit.Test;

import testsupport.Gui;

public class AddEditVoidPostViewJEPrintSearchPanelTest {

    private final AddEditVoidPostViewJEPrintSearchPanel panel = new AddEditVoidPostViewJEPrintSearchPanel();
    private final List<String> calls = new ArrayList<>();

    private static JButton[] buttons(AddEditVoidPostViewJEPrintSearchPanel p) {
        return new JButton[] {p.getAddButton(), p.getEditButton(), p.getVoidButton(), p.getPostButton(),
            p.getViewJEButton(), p.getPrintButton(), p.getSearchButton()};
    }

    /** Letters of the enabled actions: Add, Edit, Void, Post, View JE (J), Print (R), Search. */
    private String on() {
        JButton[] b = buttons(panel);
        String on = "";
        for (int i = 0; i < b.length; i++) {
            on += b[i].getAction().isEnabled() ? "AEVPJRS".charAt(i) : "-";
        }
        return on;
    }

    private static String visible(AddEditVoidPostViewJEPrintSearchPanel p) {
        JButton[] b = buttons(p);
        String shown = "";
        for (int i = 0; i < b.length; i++) {
            shown += b[i].isVisible() ? "AEVPJRS".charAt(i) : "-";
        }
        return shown;
    }

    /**
     * saves is what the recorder answers to onSaveAdd and onSaveEdit.
     */
    private void listen(boolean saves) {
        panel.setAddEditVoidPostViewJEPrintSearchListener(
                Gui.recorder(AddEditVoidPostViewJEPrintSearchListener.class, calls, saves));
    }

    @Test
    public void everyButtonReachesItsCallback() {
        listen(true);
        JButton add = panel.getAddButton();
        JButton edit = panel.getEditButton();
        // The sequence is add then save, edit then save, add then cancel through Edit, and edit
        // then cancel through Add, giving the first eight recorded calls.
        for (JButton b : new JButton[] {add, add, edit, edit, add, edit, edit, add}) {
            b.doClick();
        }
        panel.getVoidButton().doClick();
        panel.getPostButton().doClick();
        panel.getViewJEButton().doClick();
        panel.getPrintButton().doClick();
        panel.getSearchButton().doClick();
        // Setting the status relabels Void and Post, so the next clicks reach onUnVoid and
        // onUnPost.
        panel.setStatus("VOIDED");
        panel.getVoidButton().doClick();
        panel.setStatus("POSTED");
        panel.getPostButton().doClick();
        assertEquals(List.of("onAdd", "onSaveAdd", "onEdit", "onSaveEdit", "onAdd", "onCancelAdd", "onEdit",
                "onCancelEdit", "onVoid", "onPost", "onViewJE", "onPrint", "onSearch", "onUnVoid", "onUnPost"),
                calls);
    }

    @Test
    public void addAndEditCyclesSwitchLabelsAndLockTheRest() {
        listen(true);
        // While adding or editing, only Add and Edit stay on; a save or cancel turns all seven
        // back on.
        panel.handleAddAction();
        assertEquals("Save/Cancel AE-----", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
        panel.handleAddAction();
        assertEquals("Add/Edit AEVPJRS", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
        panel.handleEditAction();
        assertEquals("Cancel/Save AE-----", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
        panel.handleAddAction();
        assertEquals("Add/Edit AEVPJRS", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
    }

    @Test
    public void aFailedSaveKeepsTheCycleOpen() {
        listen(false);
        panel.handleAddAction();
        // The refused save keeps the cycle open; with no listener the save does nothing and
        // records nothing.
        panel.handleAddAction();
        assertEquals("Save/Cancel AE-----", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
        panel.setAddEditVoidPostViewJEPrintSearchListener(null);
        panel.handleAddAction();
        assertEquals("Save", panel.getAddActionText());
        assertEquals(List.of("onAdd", "onSaveAdd"), calls);
    }

    @Test
    public void ignoreListenerFormsSkipStartAndCancelButAskOnSave() {
        listen(true);
        // The true forms switch labels without calling the start or cancel callbacks, and only the
        // save asks the listener. The steps start an add, cancel it, start an edit, save it, then
        // start and cancel an add and an edit, so onSaveEdit is the only call.
        panel.handleAddAction(true);
        assertEquals("Save/Cancel", panel.getAddActionText() + "/" + panel.getEditActionText());
        panel.handleEditAction(true);
        panel.handleEditAction(true);
        assertEquals("Cancel/Save", panel.getAddActionText() + "/" + panel.getEditActionText());
        panel.handleEditAction(true);
        panel.handleAddAction(true);
        panel.handleEditAction(true);
        panel.handleEditAction(true);
        panel.handleAddAction(true);
        assertEquals("Add/Edit AEVPJRS", panel.getAddActionText() + "/" + panel.getEditActionText() + " " + on());
        assertEquals(List.of("onSaveEdit"), calls);
    }

    @Test
    public void setStatusSetsEachActionForTheStatus() {
        // A null status leaves only Add and Search on; "posted" matches regardless of case and
        // enables Post, View JE, Print and Search.
        panel.setStatus(null);
        assertEquals("Void/Post A-----S", panel.getVoidButton().getText() + "/" + panel.getPostButton().getText() + " " + on());
        panel.setStatus("posted");
        assertEquals("Void/UnPost A--PJRS", panel.getVoidButton().getText() + "/" + panel.getPostButton().getText() + " " + on());
        // VOIDED relabels Void but leaves Post reading UnPost; an empty status resets both labels
        // and enables all seven.
        panel.setStatus("VOIDED");
        assertEquals("UnVoid/UnPost A-V-JRS", panel.getVoidButton().getText() + "/" + panel.getPostButton().getText() + " " + on());
        panel.setStatus("");
        assertEquals("Void/Post AEVPJRS", panel.getVoidButton().getText() + "/" + panel.getPostButton().getText() + " " + on());
        panel.setStatus(null);
        // An unmatched status after null keeps the null pattern.
        panel.setStatus("OTHER");
        assertEquals("A-----S", on());
    }

    @Test
    public void setStatusDeprecatedPutsBackTheSavedStates() {
        // Unlike setStatus, an empty status here puts back the action states saved by the previous
        // call.
        panel.setStatusDeprecated("voided");
        assertEquals("UnVoid A-V-JRS", panel.getVoidButton().getText() + " " + on());
        panel.setStatusDeprecated("");
        assertEquals("Void AEVPJRS", panel.getVoidButton().getText() + " " + on());
        panel.getVoidAction().setEnabled(false);
        // Void was turned off by hand before POSTED, so the empty status that follows restores it
        // as off.
        panel.setStatusDeprecated("POSTED");
        assertEquals("UnPost A--PJRS", panel.getPostButton().getText() + " " + on());
        panel.setStatusDeprecated("");
        assertEquals("Post AE-PJRS", panel.getPostButton().getText() + " " + on());
        panel.getVoidAction().setEnabled(true);
        panel.getPrintAction().setEnabled(false);
        // With Print off by hand, null also turns off Void and Post, and the following empty
        // status restores everything except Print.
        panel.setStatusDeprecated(null);
        assertEquals("AE--J-S", on());
        panel.setStatusDeprecated("");
        assertEquals("AEVPJ-S", on());
    }

    @Test
    public void setEnabledRestoresEachActionsEarlierState() {
        panel.setStatus(null);
        // Disabling turns off every action; re-enabling returns the earlier pattern, not all on.
        panel.setEnabled(false);
        assertFalse(panel.isEnabled());
        assertEquals("-------", on());
        panel.setEnabled(true);
        assertTrue(panel.isEnabled());
        assertEquals("A-----S", on());
    }

    @Test
    public void constructorsAndPresetsHideTheirButtons() {
        // The first flag shows Void and the second shows Post; each preset hides its own set of
        // buttons.
        assertEquals("AE-PJRS", visible(new AddEditVoidPostViewJEPrintSearchPanel(false, true)));
        assertEquals("AEV-JRS", visible(new AddEditVoidPostViewJEPrintSearchPanel(true, false)));
        assertEquals("AEVP-RS", visible(new AddEditVoidPostPrintSearchPanel()));
        assertEquals("AEV--RS", visible(new AddEditVoidPrintSearchPanel()));
        assertEquals("AEV---S", visible(new AddEditVoidSearchPanel()));
        assertEquals("AEV-JRS", visible(new AddEditVoidViewJEPrintSearchPanel()));
    }
}
