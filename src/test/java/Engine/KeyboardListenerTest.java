/*
 * Feeds synthetic key events to a KeyboardListener and checks what broadcastState hands each
 * registered listener, including while keys change on another thread.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class KeyboardListenerTest{
	
	private static KeyEvent key(int id, int code){
		return new KeyEvent(new Canvas(), id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
	}
	
	@Test
	void pressAndReleaseReachEveryListenerInItsOwnCopy(){
		KeyboardListener keys = new KeyboardListener();
		ArrayList<Hashtable<Integer, Boolean>> tables = new ArrayList<>();
		Box box = new Box(0, 0, Color.GREEN);
		assertFalse(box.isKeyPressed(KeyEvent.VK_A));
		// Each listener receives a table per broadcast, so tables fills in listener order: indexes
		// 0 and 1 from the first broadcast, index 2 from the second.
		keys.add(tables::add);
		keys.add(tables::add);
		keys.add(box);
		keys.keyPressed(key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A));
		keys.broadcastState();
		assertEquals(Map.of(KeyEvent.VK_A, true), tables.get(0));
		assertEquals(tables.get(0), tables.get(1));
		assertNotSame(tables.get(0), tables.get(1));
		assertTrue(box.isKeyPressed(KeyEvent.VK_A));
		assertFalse(box.isKeyPressed(KeyEvent.VK_B));
		keys.keyReleased(key(KeyEvent.KEY_RELEASED, KeyEvent.VK_A));
		keys.broadcastState();
		// A released key stays in the table as false rather than being removed.
		assertEquals(Map.of(KeyEvent.VK_A, false), tables.get(2));
		assertFalse(box.isKeyPressed(KeyEvent.VK_A));
	}
	
	@Test
	void broadcastWhileNewKeysArePressed() throws InterruptedException{
		KeyboardListener keys = new KeyboardListener();
		keys.add(table -> {});
		// Filling 10000 keys first makes each copy long, so the other thread's presses land during
		// broadcasts; the test has no assertion and passes only if none of them throws.
		for(int code = 0; code < 10000; code++){
			keys.keyPressed(key(KeyEvent.KEY_PRESSED, code));
		}
		Thread typing = new Thread(() -> {
			for(int code = 10000; code < 20000; code++){
				keys.keyPressed(key(KeyEvent.KEY_PRESSED, code));
			}
		});
		typing.start();
		for(int i = 0; i < 1000; i++){
			keys.broadcastState();
		}
		typing.join();
	}
}
