// Stand-in for the game engine's helper (the engine is not rebuilt here): there is no GL thread,
// so work meant for it runs at once.
package org.cocos2dx.lib;

/**
 * Runs the runnable on the caller's thread before returning, unlike Cocos2d-x, which queues it for
 * the GL thread.
 */
public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
