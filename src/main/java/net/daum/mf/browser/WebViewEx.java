package net.daum.mf.browser;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.daum.mf.common.lang.reflect.MethodInvoker;

/**
 * Extension of WebView to provide additional features to BrowserView
 */
public class WebViewEx extends WebView {
	
	protected boolean fixedTitlaBar;		// TitleBar가 고정되어있는지
	protected View tempTitleBar;
	protected View mTitleBar;				// 스크롤바
	
	protected int mTitleBarHeight;

	protected boolean hideEmbededView = true;		// 데이터는 set 되어있지만 일시적으로 숨기고 싶을때 사용한다. 최초 생성시 숨김
	private boolean disabledEmbededView = false;	// EmbededView를 항상 숨겨야 하는 경우, 완전히 숨김모드로 계속 유지
	private BrowserViewClient browserViewClient;
	
	private boolean mIgnoreKitkatTitleBar;
	
	public WebViewEx(Context context) {
		super(context);
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}
	
	/**
	 * KITKAT 의 titlebar 사용을 제한 한다. 
	 * 
	 * @param ignoreKitkat
	 */
	void setIgnoreKitkatTitleBar(boolean ignoreKitkat) {
		mIgnoreKitkatTitleBar = ignoreKitkat;
	}

    public void drawContent(Canvas c) {
		onDraw(c);
	}
    
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if ((mIgnoreKitkatTitleBar || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && child != null && child.equals(mTitleBar )) {
        	mTitleBar.offsetLeftAndRight(getScrollX() - mTitleBar.getLeft());		// 가로 스크롤 만큼 타이틀바를 이동시켜 고정된 위치에 그린다.
        }
        return super.drawChild(canvas, child, drawingTime);
    }
	
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    	try {
			super.onScrollChanged(l, t, oldl, oldt);
			if(browserViewClient != null) {
				browserViewClient.onScrollChanged(this, l, t, oldl, oldt);
			}
		} catch (NullPointerException e) {
			// super.onScrollChanged() 에서 발생하는 NPE는 무시한다.
		}
    }
    
    /**
     * 스크롤 바를 보이게 할것인지 세팅하는 메소드
     * @param use
     */
    public void setUseEmbededView(boolean use) {
    	if(use) {
    		if(hideEmbededView) {
    	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	                setEmbeddedTitleBarJellyBean(mTitleBar);
	            } else {
	                MethodInvoker.invokeMethod(WebView.class, this, "setEmbeddedTitleBar", new Class[] {View.class},mTitleBar);
	            }
    			hideEmbededView = false;
    		}
    	}else{
            // 안드로이드 4.1부터는 WebViewClassic 내부 mWebView에서 mTitleBar가 생성되는 시점이 WebView의 onAttachedToWindow()에서 최초 호출시 생성함. 그 이후로는 세팅하면 안됨
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setEmbeddedTitleBarJellyBean(null);
            } else {
                MethodInvoker.invokeMethod(WebView.class, this, "setEmbeddedTitleBar", new Class[] { View.class }, new Object[] { null });
            }
			hideEmbededView = true;
    	}
    }
    
    /**
     * 안드로이드 4.1 부터는 WebViewClassic 내부 mWebView에서 mTitleBar가 생성되는 시점이 WebView의 onAttachedToWindow()에서 최초 호출시 생성함. 그 이후로는 세팅하면 안됨
     *
     * @param titleBar
     */
    protected void setEmbeddedTitleBarJellyBean(View titleBar) {
        try {
            if(tempTitleBar == null || !tempTitleBar.equals(titleBar)) {
                if (tempTitleBar != null) {
                    removeView(tempTitleBar);
                }

                if (titleBar != null) {
                    addView(titleBar, new AbsoluteLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
                }
                tempTitleBar = titleBar;
            }
        } catch(IllegalStateException e) {
            // webViewClassic 내에서 mWebView가 최초 생설될때 titlaBar가 생성된 상태면 WebViewProvider를 addView 하다가 IllegalStateException을 발생한다.
            // 그러나 webViewClassic가 생성될 때 titleBar가 항상 생성되는 것은 아니므로 교같이 처리한다.
        }
    }
    
    /**
     * EmbededView를 항상 숨겨야 하는지
     * @return
     */
    public boolean isDisabledEmbededView() {
		return disabledEmbededView;
	}
    
    /**
     * EmbededView를 항상 숨겨야 할 경우, 완전히 숨김 모드로 계속 유지
     * @param disabledEmbededView
     */
    public void setDisabledEmbededView(boolean disabledEmbededView) {
    	if(this.disabledEmbededView != disabledEmbededView) {
    		this.disabledEmbededView = disabledEmbededView;
        	if(disabledEmbededView) {
        		setUseEmbededView(false);		// disable이 될때는 무조건 hide
        	}
    	}    	    
	}

	public int getTitleHeight() {
		// EmbededTitleBar 가 사라졌을 때는 반드시 0을 반환해야됨
		return !disabledEmbededView && !hideEmbededView && mTitleBar != null ? mTitleBarHeight : 0;
	}

	public void onSetEmbeddedTitleBar(View title) {
       // Do nothing.
	}
	
	/**
	 * EmbeddedView를 가지고 있는지
	 * 
	 * @return
	 */
	public boolean hasTitleBar() {
		return mTitleBar != null;
	}
	
	/**
	 * 타이틀 바를 show/hide 상태를 가지고 있는지 여부
	 * 
	 * @return
	 */
	public boolean isShowingTitleBar() {
		return !hideEmbededView;
	}
	
	public boolean isFixedTitlaBar() {
		return fixedTitlaBar;
	}
	
	/**
	 * EmbededTitleBar 를 가지고 있는지 여부
	 * 
	 * @return
	 */
    boolean hasEmbededTitleBar() {
        return mTitleBar != null && !hideEmbededView && !fixedTitlaBar;
    }
    
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		// API Level 11 부터 지원하는 메서드로 super call 시 에러가 발생한다.
		if( Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ) {
			super.onConfigurationChanged(newConfig);
		}
	}
	
	public View getEmbededView() {
		return mTitleBar;
	}
	
	/**
	 * Embededview의 높이값을 설정한다. 스크롤바 뷰를 등록하기전에 반드시 설정해 주어야한
	 * 
	 * @param titleBar
	 */
	public void setEmbededView(View titleBar) {
		mTitleBar = titleBar;
		if(mTitleBar != null) {
			Activity actvity = (Activity) getContext();
			Display display = actvity.getWindowManager().getDefaultDisplay();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
				mTitleBar.measure(display.getWidth(), display.getHeight());
			} else {
				Point size = new Point();
				display.getSize(size);
				mTitleBar.measure(size.x, size.y);
			}
			mTitleBarHeight = mTitleBar.getMeasuredHeight();
		} else {
			mTitleBarHeight = 0;
		}
	}
	
	public int getTitleBarHeight() {
		return mTitleBarHeight;
	}
	
	/**
	 * EmbeddedTitleBar 의 높이 값 설정
	 * 
	 * @param titlebarHeight
	 */
	public void setTitleBarHeight(int titlebarHeight) {
        int diff = mTitleBarHeight - titlebarHeight;
		if (mTitleBarHeight != titlebarHeight) {            
            mTitleBarHeight = titlebarHeight;
            
            if (!mIgnoreKitkatTitleBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasEmbededTitleBar()) {
                BrowserView browserView = (BrowserView) getParent();
                tempTitleBar.setY(-titlebarHeight);
                browserView.scrollBy(0, diff);
            }
        }
	}
	
	public void setBrowserViewClient(BrowserViewClient browserViewClient) {
		this.browserViewClient = browserViewClient;
	}
	
	public BrowserViewClient getBrowserViewClient() {
		return this.browserViewClient;
	}
	
    protected int getVisibleTitleHeightImpl() {
		// mTtitleBar가 null이 아닌경우에만 getScorllY() 값을 사용할 수 있다.(JELLY_BEAN 제외)
		if(hasEmbededTitleBar()) {
			if (!mIgnoreKitkatTitleBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				BrowserView browserView = (BrowserView) mTitleBar.getParent();
				return Math.abs(browserView.getScrollY());
			} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				return getVisibleTitleHeightOnJB();
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				return getVivibleTitleHeightOnHC();
			} else {
				int height = mTitleBar.getHeight()-Math.max(0, getScrollY());
				return Math.max(height, 0);
			}
		}
		
		return 0;
	}
    
    /**
     * 숨겨진 WebView.getVisibleTitleHeight() 를 리플렉션으로 호출한다. 실패하면 0을 반환한다.
     * 
     * HoneyComb 
     * @return
     */
	private int getVivibleTitleHeightOnHC() {
		int height = 0;
		try {
			Method m = WebView.class.getDeclaredMethod("getVisibleTitleHeight");
			m.setAccessible(true);
		    Object ret = m.invoke(this);
			if(ret instanceof Number) {
				Number num = (Number) ret;
				height = num.intValue();
		    }
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return height;
	}
    
    /**
     * JellyBeen
     * @return
     */
    private int getVisibleTitleHeightOnJB() {
    	// 4.1 JellyBeen 지원
    	Object webViewClassic = MethodInvoker.invokeMethod(WebView.class, this, "getWebViewProvider");
    	if (webViewClassic != null) {
    		Integer visibleHeight = (Integer) MethodInvoker.invokeMethod(webViewClassic.getClass(), webViewClassic, "getVisibleTitleHeight");
    		if(visibleHeight != null) {
    			return visibleHeight;
    		}
    	}
    	return Math.max(mTitleBar.getHeight() - Math.max(0, getScrollY()), 0);
	}

}
