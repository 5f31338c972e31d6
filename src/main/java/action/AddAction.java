package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Swing action for an Add button that cycles through Add, Save and Add again; the mnemonic depends
 * on usedInDetail, which only setUsedInDetail turns on.
 */
public class AddAction extends AbstractAction {
	
	private boolean usedInDetail;
	
	/**
	 * Must be called before any on* method; those methods read usedInDetail to pick between
	 * 'D'/'V'/'L' and 'A'/'A'/'N'.
	 */
	public void setUsedInDetail(){
		this.usedInDetail = true;//detail views use alt-d instead of alt-a
		// Sets the mnemonic right away, because the constructor has already stored 'A'.
		putValue(MNEMONIC_KEY,new Integer('D'));
	}

	/**
	 * Left empty; the owning view reacts through its own listener.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	public AddAction(){
		super();
		putValue(NAME,"Add");
		//By default , usedInDetail is false. ..Use setter method to make it true at the inst ance when
		//the demand to do so arise
		usedInDetail = false;
		// usedInDetail was just set to false, so this branch always stores 'A'.
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('D'));
		else
		putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		
		// The icon path is relative to the working directory, so the icon only appears when the
		// program runs from the project root.
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
	}
	
	/**
	 * With TFforFxnKey true, the label gets an "F2" prefix to show the function key; the mnemonic
	 * stays the same either way.
	 */
	public AddAction(boolean TFforFxnKey){
		super();
		if(TFforFxnKey){
			putValue(NAME,"F2  Add");
			usedInDetail = false;
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('D'));
			else
			putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
		}
		else{
			putValue(NAME,"Add");
			usedInDetail = false;
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('D'));
			else
			putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
			
		}
	}	
	
	
	/**
	 * The label and icon come from the caller; the mnemonic is still alt-a.
	 */
	public AddAction(String actionName, String pathForIcon){//Add Item //Add Detail
		super();
		putValue(NAME, actionName);
		usedInDetail = false;
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('D'));
		else
		putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		putValue(SMALL_ICON, new ImageIcon(pathForIcon));
		
	}
	
	/**
	 * Same as the default constructor but with the caller's label.
	 */
	public AddAction(String name){
		super();
		putValue(NAME,name);
		usedInDetail = false;
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('D'));
		else
		putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
		
	}

	
	/**
	 * Add mode: the same button becomes Save, with 'V' in detail views and 'A' elsewhere.
	 */
	public void onAdd(){
		putValue(NAME,"Save");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('V'));
			else
		putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/save.png"));
	}
	
	/**
	 * The F2 flag only changes the label text; false falls back to onAdd().
	 */
	public void onAdd(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F2  Save");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('V'));
			else
			putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/save.png"));
						
		}
		else
			onAdd();
	}

	
	/**
	 * Edit mode: this button becomes Cancel, with 'L' in detail views and 'N' elsewhere.
	 */
	public void onEdit(){
		putValue(NAME,"Cancel");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('L'));
		else
			putValue(MNEMONIC_KEY,new Integer('N'));//alt-n
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/cancel1.png"));
	}

	public void onEdit(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F2  Cancel");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('L'));
			else
				putValue(MNEMONIC_KEY,new Integer('N'));//alt-n
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/cancel1.png"));

			
		}
		else{
			onEdit();
		}
	}
	
	
	/**
	 * Returns to the resting Add state; its mnemonic matches the one setUsedInDetail or the
	 * constructor stored.
	 */
	public void onSaveOrCancelAddEdit(){
		putValue(NAME,"Add");
		if(usedInDetail)
			putValue(MNEMONIC_KEY,new Integer('D'));
		else
			putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
	}
	
	public void onSaveOrCancelAddEdit(boolean TFforFxnKey){
		if(TFforFxnKey){
			putValue(NAME,"F2  Add");
			if(usedInDetail)
				putValue(MNEMONIC_KEY,new Integer('D'));
			else
				putValue(MNEMONIC_KEY,new Integer('A'));//alt-a
			putValue(SMALL_ICON, new ImageIcon("src/resources/icons/add.png"));
		}
		else{
			onSaveOrCancelAddEdit();
		}
	}
	
	public static void main(String[] args) {
	// The path here has no "src/" prefix, unlike the constructors.
	ImageIcon addIcon = new ImageIcon("resources/icons/add.png");
	System.out.println(addIcon);
	}
}
