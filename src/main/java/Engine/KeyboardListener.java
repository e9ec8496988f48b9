package Engine;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A class responsible for broadcasting keyboards events. Totaly isolated
 * as and because it should work with any class implementing the 
 * KeyBroadcastListener interface.
 * It is implemented as a decorator for the keyboard,
 * extending the inputs from one object to many of its clients.
 * 
 *
 */
public class KeyboardListener extends KeyAdapter{
	/* instance variables */
	private Hashtable<Integer, Boolean> pressedKeys;
	private ArrayList<KeyBroadcastListener> listeners;
	
	/**
	 * Creates a new Keyboardlistener with no 
	 * KeyBroadcastListeners or keys.
	 */
	public KeyboardListener(){
		listeners = new ArrayList<>();
		pressedKeys = new Hashtable<>();
	}
	
	/**
	 * Note that when a key is pressed it will get
	 * an entry in the pressedKey Hashtable.
	 */
	@Override
	public void keyPressed(KeyEvent e){
		// A key stays in the table once seen; release stores false instead of removing it.
		pressedKeys.put(e.getKeyCode(),true);
	}
	
	@Override
	public void keyReleased(KeyEvent e){
		pressedKeys.put(e.getKeyCode(),false);
	}
	
	/**
	 * This method broadcasts every key with its current status
	 * if it is pushed or released.
	 */
	public void broadcastState(){
		// Each listener gets its own copy, so a listener changing its table affects no one else.
		// Copies are taken separately, so listeners in one tick may see different states.
		for(KeyBroadcastListener l : listeners){
			Hashtable<Integer, Boolean> broadcastCopy;
			// Hashtable locks on itself, so holding this lock keeps key events on the AWT thread
			// from changing the table mid-copy.
			synchronized(pressedKeys){
				broadcastCopy = new Hashtable<>(pressedKeys);
			}
			l.keyBroadcast(broadcastCopy);
		}
	}
	
	/**
	 * Adds the given KeyBroadcastListener so it will receive every event
	 * broadcasted.
	 * @param listener KeyBroadcastListener which should receive broadcasted events
	 * @return true if the Listener was successfully added, else false
	 */
	public boolean add(KeyBroadcastListener listener) {
		return listeners.add(listener);
	}
}
