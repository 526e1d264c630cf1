/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on. The page's URL and
 * heading come from a bundle nested in the launching intent under Intent.EXTRA_INTENT. The first
 * page loads in place, but any link the page then navigates to is handed to another app through
 * ACTION_VIEW. The heading and back image each play a zoom animation and close the screen when it
 * ends. The back key walks the WebView's history first, and a banner ad is added below the page.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

public class TermsAndCondition extends BaseActivity {

    private WebView myWebView;
    Toolbar toolBar;

    /**
     * Failures are swallowed, so the page still works without an ad.
     */
    private void setAdvertise() {
        try {
            final LinearLayout container = (LinearLayout) findViewById(R.id.linearAds);
            MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
            middlewareInterface.showBannerAd(TermsAndCondition.this, container, MiddlewareInterface.strBannerAdID,0);
        } catch (Exception ex) {

        }
    }

    public class JavaScriptInterface {
        Context mContext;

        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TermsAndCondition.this, TermsAndCondition.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.termsandcondition);

        try {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolBar = (Toolbar)findViewById(R.id.toolBar);
            // Hidden during setup and shown only at its end, so an exception partway through
            // leaves it hidden.
            toolBar.setVisibility(View.GONE);
            myWebView = (WebView) findViewById(R.id.termscondition);
            myWebView.setHapticFeedbackEnabled(false);
            myWebView.setLongClickable(false);
            // Consuming the long press blocks the WebView's text-selection and context-menu
            // behaviour.
            myWebView.setOnLongClickListener(new View.OnLongClickListener() {

                public boolean onLongClick(View view) {
                    return true;
                }
            });
            final TextView headTitle=(TextView)findViewById(R.id.headTitle);
            final ImageView backImg=(ImageView)findViewById(R.id.backImg);
            headTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // finish runs only when the animation ends, so the zoom is seen before the
                        // screen closes. A cancelled animation leaves the screen open.
                        MiddlewareInterface.zoomAnimation(TermsAndCondition.this,headTitle).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        MiddlewareInterface.zoomAnimation(TermsAndCondition.this,backImg).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }
            });
            headTitle.setText("Terms & Conditions");
            final Intent intent=getIntent();
            String terms_URL=null;
            String Title=null;
            try{
                // Reads the nested bundle, not the intent's own extras. Without it, both values
                // stay null.
                Bundle extras=intent.getBundleExtra(Intent.EXTRA_INTENT);
                if(extras!=null) {
                    terms_URL=extras.getString("terms");
                    Title=extras.getString("title");
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            // Replaces the fixed heading set above. A null Title leaves the heading empty.
            headTitle.setText(Title);
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // Set before loadUrl so navigations from the first page are routed through this
            // client.
            myWebView.setWebViewClient(new MyWebViewClient());
            myWebView.loadUrl(terms_URL);
            myWebView.setBackgroundColor(ContextCompat.getColor(TermsAndCondition.this, R.color.white));
            setAdvertise();
            toolBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
            }catch (Exception ex){

            }
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Back steps through the WebView's history while there is any; otherwise the default
            // back handling applies.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
                myWebView.goBack();
                return true;
            }
        } catch (Exception ex) {

        }
        return super.onKeyDown(keyCode, event);
    }

}
