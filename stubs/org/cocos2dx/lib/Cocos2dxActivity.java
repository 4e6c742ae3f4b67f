// Stand-in for cocos2d-x, not available here.
package org.cocos2dx.lib;

public abstract class Cocos2dxActivity extends android.app.Activity {
	public abstract Cocos2dxGLSurfaceView onCreateView();

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only shows the view, no engine.
		setContentView(onCreateView());
	}
}
