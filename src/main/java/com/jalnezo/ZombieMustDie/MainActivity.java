/*
 * Hosts the Unity player and connects it to Umeng social sharing, update checks and user feedback.
 * When the activity is created, initMediaApp reads platform app ids from the manifest metadata and
 * registers the login handlers. Unity then calls initShare to set the app key, the shared text,
 * title, link and image, and the list of platforms. After that, Unity calls openShare to show the
 * share panel. The per-platform content objects are kept in fields so that openShare can replace
 * their text later, which means initShare must run before openShare. Login results come back
 * through onActivityResult, and each finished post sends a message to the Unity object "EasySDK".
 */
package com.jalnezo.ZombieMustDie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

@SuppressLint("NewApi") public class MainActivity extends UnityPlayerActivity {
	    /**
	     * Created once when the class is initialised, so every activity instance uses the same
	     * payment bridge and its state.
	     */
	    public static SMMPay smmPay = new SMMPay();
            /**
             * All share configuration, content and platform lists go through this one controller,
             * which is looked up by its descriptor string.
             */
            public final UMSocialService mController =UMServiceFactory.getUMSocialService("com.umeng.share");
		
            /**
             * These stay null until initShare builds them; openShare dereferences them when given
             * text.
             */
            WeiXinShareContent weixinContent;
            CircleShareContent circleMedia;
    QQShareContent qqShareContent;
    QZoneShareContent qzone;
    SinaShareContent sinaShareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      	// Platform handlers are registered on every creation, before the update check starts.
      	initMediaApp();
        UmengUpdateAgent.update(this);
       
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Null or empty text keeps the content set by initShare, so only the panel is opened; any
     * other text replaces the body on all five platforms but keeps their titles, links and image.
     */
    public void openShare(String shareContent){
	    	  Log.i("cjh", String.valueOf(shareContent));
	        if(shareContent!=null&&!shareContent.equals("")){
	         weixinContent.setShareContent(shareContent);
	         Log.i("cjh", shareContent);
	         circleMedia.setShareContent(shareContent);
	    		qqShareContent.setShareContent(shareContent);
	    		qzone.setShareContent(shareContent);
	    		sinaShareContent.setShareContent(shareContent);
	    		Log.i("cjh", "open start2");
	        }
	    	Log.i("cjh", "open start3");
	    	// Showing the share panel is a UI operation, so it is posted to the activity's UI
	    	// thread.
	    	runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				      Log.i("cjh", "openshare");
	 			   mController.openShare(MainActivity.this, false);
				}
			});
    	
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 将SSO授权结果交给对应的handler处理
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

    public void initMediaApp(){
    	ApplicationInfo appInfo = null;
    	try {
			// GET_META_DATA is required, otherwise metaData would not be filled in.
			appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} 
        Log.w("cjh", "11");
        String weixinAppID=appInfo.metaData.getString("weixinAppID");
        String weixinAppSecret=appInfo.metaData.getString("weixinAppSecret");
        
        Log.w("cjh", "22");
        // The QQ id is read as an int and turned into a string, so the manifest must store it as a
        // number; a missing key gives "0".
        String qqAppID=appInfo.metaData.getInt("qqAppID")+"";
        Log.w("cjh", "33");
        String qqAppSecret=appInfo.metaData.getString("qqAppSecret");
        Log.w("cjh", "44");
        UMWXHandler wxHandler = new UMWXHandler(this,weixinAppID,weixinAppSecret);
        Log.w("cjh", "55");
        wxHandler.addToSocialSDK();
        Log.w("cjh", "66");
        // A second handler with the same credentials, flagged for the circle feed, adds that
        // target alongside direct chat.
        UMWXHandler wxCircleHandler = new UMWXHandler(this,weixinAppID,weixinAppSecret);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
        
        Log.w("cjh", "77");
        // QQ and QZone share one id and secret.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, qqAppID, qqAppSecret);
        qqSsoHandler.addToSocialSDK();
        Log.w("cjh", "88");
        // QZone is registered with the same id and secret as the QQ handler above.
        QZoneSsoHandler  qZoneSsoHandler = new QZoneSsoHandler(this, qqAppID, qqAppSecret);
        qZoneSsoHandler.addToSocialSDK();  
        Log.w("cjh", "99");
        //设置新浪SSO handler
        SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
        // Sina's handler is set on the config object instead of through addToSocialSDK.
        mController.getConfig().setSsoHandler(sinaSsoHandler);
        // The listener fires for every completed post, whatever the platform or eCode, and Unity
        // receives an empty message.
        mController.getConfig().registerListener(new SocializeListeners.SnsPostListener() {
			@Override
			public void onStart() {
			}
			
			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
				// 分享结束后通知Unity
		    	 UnityPlayer.UnitySendMessage("EasySDK", "ShareCallBack", "");
			}
		});
		
	
    }
    /**
     * Sets the app key for sharing, analytics and updates. Builds identical content for the five
     * platforms, all sharing one image, then decides which platforms the panel offers. The content
     * objects are created and registered each time this runs.
     */
    public void initShare(String umengAppKey,String mShareTitle,String mShareContent,String mShareUrl,boolean useQQ,boolean useWeixin,boolean useWeibo) {
       
        Log.w("cjh", umengAppKey);
    	SocializeConstants.APPKEY = umengAppKey;
    	
        //友盟统计
        AnalyticsConfig.setAppkey(umengAppKey);
        //友盟自动更新
        UpdateConfig.setAppkey(umengAppKey);

        // The image is loaded from a classpath path, not through Android resources, so it must be
        // packaged at exactly this location.
        InputStream shareImg = getClass().getResourceAsStream("/res/drawable-ldpi/shareimg.jpg");
        Bitmap bitmap = BitmapFactory.decodeStream(shareImg);  
        // Closing is safe once decoding has finished, because the bitmap no longer needs the
        // stream.
        if(shareImg!=null){
        	try { shareImg.close(); } catch (IOException e) { e.printStackTrace(); }
        }
        if(bitmap!=null){
        	Log.w("cjh", "bitmap");
        }
        //设置分享内容
        mController.setShareContent(mShareContent);
        // This single image object is reused in every platform's content below.
        UMImage mUMImgBitmap = new UMImage(this,bitmap);
        mController.setShareImage(mUMImgBitmap);  
        mController.setAppWebSite("");
        Log.w("cjh", "111");
    	//设置微信好友分享内容
        weixinContent = new WeiXinShareContent();
    	weixinContent.setShareContent(mShareContent);
    	weixinContent.setTitle(mShareTitle);
    	weixinContent.setTargetUrl(mShareUrl);
    	weixinContent.setShareImage(mUMImgBitmap);
    	mController.setShareMedia(weixinContent);
    	Log.w("cjh", "weixin");
    	//设置微信朋友圈分享
    	circleMedia = new CircleShareContent();
    	circleMedia.setShareContent(mShareContent);
    	circleMedia.setTitle(mShareTitle);
    	circleMedia.setShareImage(mUMImgBitmap);
    	circleMedia.setTargetUrl(mShareUrl);
    	mController.setShareMedia(circleMedia);
    	Log.w("cjh", "weixinCircle");
    	//设置qq好友分享
    	qqShareContent = new QQShareContent();
    	qqShareContent.setShareContent(mShareContent);
    	qqShareContent.setTitle(mShareTitle);
    	qqShareContent.setShareImage(mUMImgBitmap);
    	qqShareContent.setTargetUrl(mShareUrl);
    	mController.setShareMedia(qqShareContent);
    	Log.w("cjh", "qq");
    	//设置QQ空间分享 
    	 qzone = new QZoneShareContent();
    	qzone.setShareContent(mShareContent);
    	qzone.setTargetUrl(mShareUrl);
    	qzone.setTitle(mShareTitle);
    	qzone.setShareImage(mUMImgBitmap);
    	mController.setShareMedia(qzone);
    	Log.w("cjh", "qqQZone");
    	
        sinaShareContent = new SinaShareContent();
        sinaShareContent.setShareContent(mShareContent);
        sinaShareContent.setTitle(mShareTitle);
        sinaShareContent.setTargetUrl(mShareUrl);
        sinaShareContent.setShareImage(mUMImgBitmap);
        mController.setShareMedia(sinaShareContent);
        // Eight platforms are ordered, and the next line always removes two. For example,
        // useQQ=true, useWeixin=false and useWeibo=true leaves QQ, QZONE, TENCENT and SINA in that
        // order.
        mController.getConfig().setPlatformOrder(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.TENCENT,SHARE_MEDIA.SINA,SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN);
        mController.getConfig().removePlatform( SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
        if (!useQQ) mController.getConfig().removePlatform( SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
      if (!useWeixin)mController.getConfig().removePlatform(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
        if (!useWeibo)mController.getConfig().removePlatform(SHARE_MEDIA.SINA,SHARE_MEDIA.TENCENT);
        
        Log.w("cjh", "sina");
    }
    
    
 /**
  * Creates a new feedback agent on each call and opens its feedback screen.
  */
 public void ShowFeedback(){
	FeedbackAgent agent = new FeedbackAgent(this);
	agent.startFeedbackActivity();
 }
 

   @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
       
    }
}
