/*
 * Defines a Post button action that toggles between Post and UnPost, changing label and lock icon
 * while keeping mnemonic 'P' in both states.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class PostAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	public PostAction(){
		super();
		putValue(NAME,"Post");
		putValue(MNEMONIC_KEY, new Integer('P'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/lock1.png"));
	}
	
	
	/**
	 * Same values as the constructor, so this returns the button to its starting state.
	 */
	public void setToPost(){
		putValue(NAME,"Post");
		putValue(MNEMONIC_KEY, new Integer('P'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/lock1.png"));

	}
	
	public void setToUnPost(){
		putValue(NAME,"UnPost");
		putValue(MNEMONIC_KEY, new Integer('P'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/unlock1.png"));//unpost
	}

}
