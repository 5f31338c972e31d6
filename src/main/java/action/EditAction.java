/*
 * Defines a Swing action for an edit button that relabels itself as a form moves between browsing,
 * adding and editing. The constructors set a name, the mnemonic 'I' and an icon; each later state
 * change overwrites NAME, MNEMONIC_KEY and SMALL_ICON together, and because putValue fires
 * property changes, bound buttons update at once. onAdd shows Cancel, onEdit shows Save and
 * onSaveOrCancelAddEdit restores Edit. The boolean overloads add the "F4  " prefix when given true
 * and otherwise delegate to the plain version.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class EditAction extends AbstractAction {
	/**
	 * Starts false in every constructor and only setUsedInDetail sets it true; nothing here clears
	 * it again.
	 */
	private boolean usedInDetail;
	/**
	 * Call this before any on* method so they use the detail mnemonics 'T', 'V' and 'L'.
	 */
	public void setUsedInDetail(){
		this.usedInDetail = true;
		// Overwrites the 'I' stored by the constructor right away, so the detail key shows before
		// any state change.
		putValue(MNEMONIC_KEY,new Integer('T'));
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	/**
	 * Plain Edit label with the non-detail mnemonic; 'I' is char 73, the same as KeyEvent.VK_I.
	 */
	public EditAction(){
		super();
		putValue(NAME, "Edit");
		usedInDetail = false;
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('T'));
		else
			putValue(MNEMONIC_KEY,new Integer('I'));//alt-i
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/edit.png"));
				
	}
	
	/**
	 * Puts the function key in the label; the boolean on* overloads keep that prefix only when
	 * passed true.
	 */
	public EditAction(boolean TFforFxnKey){
		super();
		putValue(NAME, "F4  Edit");
		usedInDetail = false;
		// usedInDetail is always false at this point, so 'I' is stored.
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('T'));
		else	
			putValue(MNEMONIC_KEY,new Integer('I'));//alt-i
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/edit.png"));
	}
	
	/**
	 * The icon path is read as a file relative to the working directory; a missing file yields an
	 * empty icon, not an exception.
	 */
	public EditAction(String actionName, String pathForIcon){
		super();
		putValue(NAME,actionName);//Add -- Edit Item
		usedInDetail = false;
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('T'));
		else
		putValue(MNEMONIC_KEY,new Integer('I'));//alt->i
		putValue(SMALL_ICON, new ImageIcon(pathForIcon));		
	}
	
	/**
	 * Custom label with the stock edit icon and default mnemonic.
	 */
	public EditAction(String name){
		super();
		putValue(NAME,name);
		usedInDetail = false;
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('T'));
		else
		putValue(MNEMONIC_KEY,new Integer('I'));//alt-i
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/edit.png"));
		
	}

	/**
	 * While a new record is being added, this button turns into Cancel: 'L' in detail views, 'N'
	 * elsewhere.
	 */
	public void onAdd(){
		putValue(NAME,"Cancel");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('L'));
		else
			putValue(MNEMONIC_KEY,new Integer('N'));//alt-n
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/cancel1.png"));
	}
	

	/**
	 * With false it falls back to onAdd(), so the label loses the F4 prefix.
	 */
	public void onAdd(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F4  Cancel");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('L'));
			else
				putValue(MNEMONIC_KEY,new Integer('N'));//alt-n
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/cancel1.png"));
			
		}
		else{
			onAdd();
		}
	}
	
	/**
	 * During an edit the same button becomes Save: 'V' in detail views, 'A' elsewhere.
	 */
	public void onEdit(){
		putValue(NAME,"Save");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('V'));
		else
			putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/save.png"));
	}
	
	public void onEdit(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F4  Save");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('V'));
			else
				putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/save.png"));
						
		}
		else{
			onEdit();
		}
	}
	
	
	/**
	 * Returns to the constructor state after Save or Cancel ends either mode; in detail views it
	 * gives 'T' rather than 'I'.
	 */
	public void onSaveOrCancelAddEdit(){
		putValue(NAME,"Edit");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('T'));
		else
			putValue(MNEMONIC_KEY,new Integer('I'));//alt-i
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/edit.png"));
	}
	
	public void onSaveOrCancelAddEdit(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F4  Edit");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('T'));
			else
				putValue(MNEMONIC_KEY,new Integer('I'));//alt-i
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/edit.png"));
		}
		else{
			onSaveOrCancelAddEdit();
		}
	}
	
}
