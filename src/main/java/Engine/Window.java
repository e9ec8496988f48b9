/*
 * Borderless, fixed-size frame that shows one scene at a time in a layout-free content pane sized
 * to that scene's bounds.
 */
package Engine;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A window as a convenient frame to put scenes into.
 * 
 *
 */
public class Window extends JFrame{
	
	/* instance variables */
	private Scene currentScene;
	private JPanel panel;
	
	public Window(Scene scene){
		 setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		 this.setUndecorated( true );
		 this.setResizable( false );  
		 
		 panel = (JPanel) getContentPane();
		 
		 panel.setLayout(null);
		 this.setVisible(true);
		 setCurrentScene(scene);
	}
	
	public void setCurrentScene(Scene scene){
		this.currentScene = scene;
		this.panel.setPreferredSize( currentScene.getBounds().getSize() );
		this.panel.removeAll();
		panel.add(currentScene);
		this.pack();
		
		// Runs after pack so the canvas is displayable, which creating its buffer strategy needs.
		currentScene.init();
		currentScene.requestFocus();
	}
	
	
}
