/*
 * Runs one game loop on its own thread over a list of scenes, with every field static and shared
 * by all methods. getInstance must run before startGame or add, since it picks the first scene,
 * opens the window and hooks one keyboard listener into every scene. Each tick broadcasts key
 * state, updates entities, draws, then checks collisions.
 */
package Engine;

import java.util.ArrayList;

public class Engine_2 implements Runnable{
	private static Thread t;
	private static int targetFPS = 60;
	private static  ArrayList<Scene> scenes;
	private static Scene currentScene;
	private static Window window;
	private static KeyboardListener keyListener;
	private static Engine_2 instance;
	
	private Engine_2(ArrayList<Scene> scenes){
		if(scenes.size() < 1){
			throw new IllegalArgumentException("No scenes was given.");
		}
		Engine_2.scenes = scenes;
		currentScene = Engine_2.scenes.get(0);
		window = new Window(currentScene);
		
		keyListener = new KeyboardListener();
		for(Scene scene : scenes){
			scene.addKeyListener(keyListener);
		}
	}
	
	public void run(){
		while(true){
			keyListener.broadcastState();
			currentScene.moveEntities();
			currentScene.drawScene();
			collisonDetection();
			
			try{
			    // Integer division: 1000/60 gives 16 ms, so ticks run slightly faster than 60 per
			    // second before counting work time.
			    Thread.sleep(1000/targetFPS);
			} catch(InterruptedException e){
			    return;
			}
		}
	}
	
	private static void collisonDetection(){
		ArrayList<Entity> entities = currentScene.entities;
		// Each unordered pair is tested once and both entities are told; with three entities the
		// pairs are (0,1), (0,2), (1,2).
		for(int i = 0; i < entities.size()-1; i++){
			for(int j = i+1; j < entities.size(); j++){
				Entity e1 = entities.get(i);
				Entity e2 = entities.get(j);
				if(Entity.isCollided(e1,e2)){
					e1.collidedWith(e2);
					e2.collidedWith(e1);
				}
			}
		}
	}
	
	public static boolean add(KeyBroadcastListener listener) {
		return keyListener.add(listener);
	}
	
	public static void startGame(){
		t = new Thread(instance);
		t.start();
	}
	
	public static Engine_2 getInstance(ArrayList<Scene> scenes){
		// Later calls ignore their argument and return the first instance.
		if(instance == null){
			instance = new Engine_2(scenes);
		}
		return instance;
	}
	
	public static Scene getCurrentScene(){
		return currentScene;
	}
	
	public static void nextScene(){
		int index = scenes.indexOf(currentScene);
		// After the last scene this wraps to index 0.
		if(index >= scenes.size()-1){
			index = 0;
		}else{
			index++;
		}
		changeScene(index);
	}
	
	private static void changeScene(int index){
		currentScene = scenes.get(index);
		window.setCurrentScene(currentScene);
	}
}
