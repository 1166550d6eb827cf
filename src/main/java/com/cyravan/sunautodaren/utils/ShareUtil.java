/*
 * Wraps the Umeng social SDK behind one shared instance. init must run first: it stores the
 * Application used by every toast, starts Umeng and registers the WeChat and QQ platforms.
 * authorize and deleteAuth share a single listener and a single pending callback. The share
 * methods build web or mini-program media, send it through ShareAction and attach a ShareListener
 * that toasts the outcome and reports shop shares. Activities must pass their results to
 * onActivityResult2 so the SDK can finish its flows.
 */
package com.cyravan.sunautodaren.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.WxShareObj;
import com.cyravan.sunautodaren.ui.daren.shoppreview.ShopPreviewActivity;
import com.cyravan.sunautodaren.ui.dialog.ShareTypeDialog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.umeng.util.WeiXinShare;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ShareUtil {
    /**
     * Receives the user info map from a completed authorize. It is called at most once per
     * authorize and then dropped.
     */
    public interface ShareAuthCallback {
        void onAuthComplete(SHARE_MEDIA platform, Map<String, String> result);
    }

    public interface ChatClickCallback {
        void onChatClick();
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ShareUtil instance = new ShareUtil();

    private Application application;
    /**
     * Only one authorize can be pending: a second call replaces the earlier callback, which then
     * never fires.
     */
    private ShareAuthCallback callback;

    /**
     * Passed to both the WeChat and QQ configuration so they can share files through a
     * FileProvider with this authority. It must match the authority that the provider is declared
     * under.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.cyravan.sunautodaren.fileProvider";


    public void configPlatforms() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider(FILE_PROVIDER_AUTHORITY);

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(FILE_PROVIDER_AUTHORITY);
    }

    public void init(Application application) {
        this.application = application;
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        UMConfigure.submitPolicyGrantResult(application, true);

        // The policy grant is submitted before UMConfigure.init, and the platforms are configured
        // before UMShareAPI.get creates the share API.
        UMConfigure.init(application,
                "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        //配置第三方平台信息
        configPlatforms();
        //获取友盟分享对象
        UMShareAPI.get(application);
    }

    public void authorize(Activity activity, SHARE_MEDIA platform, ShareAuthCallback callback) {
        this.callback = callback;
        // The result arrives later on authListener, not as a return value.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, authListener);
    }

    public void deleteAuth(Activity activity, SHARE_MEDIA platform) {
        // Clearing first keeps the shared listener's completion from reaching an earlier authorize
        // callback.
        this.callback = null;
        UMShareAPI.get(activity).deleteOauth(activity, platform, authListener);
    }


    public void showShareDialog(Activity activity, String title, String content, UMImage imageUrl, String webUrl) {
        // imageUrl must be non-null, because toUrl is called on it for this log line.
        Log.i("ShareUtil", "title = " + title + ", content = " + content + ", imageUrl = " + imageUrl.toUrl() + ", webUrl = " + webUrl);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setThumb(imageUrl);  //缩略图
        web.setDescription(content);//描述
        // The dialog reports the picked share type, and shareToWechat maps that type to a
        // platform.
        new ShareTypeDialog(activity, null, false, shareType ->
                shareToWechat(activity, title, imageUrl, web, shareType)).show();
    }

    public void showShareBoard(Activity activity, String title, String content, UMImage imageUrl, String webUrl, String posterUrl) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setThumb(imageUrl);  //缩略图
        web.setDescription(content);//描述
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleText("分享至：");
        config.setCancelButtonText("取消");
        // WeChat chats get a mini-program card whose page path is posterUrl; the other three
        // platforms get the web link.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback((snsPlatform, share_media) ->
                        shareToPlatform(webUrl, imageUrl, title, posterUrl, content, activity, web, snsPlatform, share_media))
                .open(config);
    }

    public void showShareBoardWithChat(String type, String id, Activity activity, String title, String content,
                                       String wxShareContent, UMImage imageUrl, String webUrl, ChatClickCallback callback) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setThumb(imageUrl);  //缩略图
        web.setDescription(content);//描述
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleText("分享至：");
        config.setCancelButtonText("取消");
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("聊天室", "group_buy_chat", "umeng_socialize_chat", "umeng_socialize_chat")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The extra chat button is recognised by the keyword given to addButton.
                        // It shares nothing and only calls the callback, which must be non-null.
                        if (snsPlatform.mKeyword.equals("group_buy_chat")) {
                            callback.onChatClick();
                        } else {//分享到那个平台去
                            // The mini-program and WeiXinShare paths need a non-empty id; without
                            // one, WeChat and Moments fall through to the plain web share.
                            if (share_media.equals(SHARE_MEDIA.WEIXIN) && !TextUtils.isEmpty(id)) {
                                UMMin uMin = new UMMin(webUrl);
                                uMin.setThumb(imageUrl);  //缩略图
                                uMin.setTitle(title);//标题
                                uMin.setDescription(content);//描述
                                // type must be non-null here. Type 3 opens the root page, and
                                // other types add parameters: id 42 and type 1 give
                                // pages/index/index?button=1&id=42&type=1.
                                if (type.equals("3")) {
                                    uMin.setPath("pages/index/index");
                                } else {
                                    uMin.setPath("pages/index/index?button=1&id=" + id + "&type=" + type);
                                }
                                uMin.setUserName("YOUR_MINI_PROGRAM_ID");
                                new ShareAction(activity)
                                        .withMedia(uMin)
                                        .setPlatform(share_media)
                                        .setCallback(new ShareListener(activity))
                                        .share();
                            } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE) && !TextUtils.isEmpty(id)) {
                                // This path bypasses ShareAction, so no ShareListener toast or
                                // report follows.
                                WeiXinShare share = new WeiXinShare();
                                share.regToWx(activity);
                                share.send(title, wxShareContent, R.drawable.wei_xin_min, activity);
                            } else {
                                new ShareAction(activity).withText(title)
                                        .withExtra(imageUrl)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(new ShareListener(activity))
                                        .share();
                            }
                        }
                    }
                }).open(config);

    }

    /**
     * 分享图片到指定平台
     */
    public void shareImage(Activity activity, UMImage imageUrl, SHARE_MEDIA platform) {
        // The image is used as its own thumbnail, and the text is left empty.
        imageUrl.setThumb(imageUrl);
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withMedia(imageUrl)
                .withText("")
                .setCallback(new ShareListener(activity))
                .share();
    }

    /**
     * 分享到小程序
     */
    public void shareMiniProgram(Activity activity, WxShareObj obj, UMImage imageUrl) {
        if (obj == null) {
            return;
        }
        String webpageUrl = obj.getWebpageUrl();
        // When StringUtils.isEmpty reports the URL as empty, a single space is passed so UMMin
        // still gets a string with content.
        String url = StringUtils.isEmpty(webpageUrl) ? " " : webpageUrl;
        UMMin umMin = new UMMin(url);
        umMin.setThumb(imageUrl);
        umMin.setTitle(obj.getTitle());
        umMin.setDescription(obj.getDescription());
        umMin.setPath(obj.getPath());
        umMin.setUserName(obj.getUserName());
        new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new ShareListener(activity)).share();
    }

    public static ShareUtil getInstance() {
        return instance;
    }

    public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwards the activity result so the SDK receives the outcome of screens it started.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Toasts use the stored Application, so init must have run before any callback fires.
            Toast.makeText(application, "成功了", Toast.LENGTH_LONG).show();
            // The callback is read and cleared before it runs, so a new authorize started inside
            // it keeps its own callback.
            ShareAuthCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onAuthComplete(share_media, map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failure and cancel drop the pending callback without calling it.
            callback = null;
            Toast.makeText(application, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            callback = null;
            Toast.makeText(application, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private class ShareListener implements UMShareListener {
        /**
         * Held weakly so a share still in flight does not keep the Activity alive; if the activity
         * has been collected, the report is skipped.
         */
        private final WeakReference<Activity> activityRef;

        public ShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(application, "分享成功", Toast.LENGTH_LONG).show();
            Activity activity = activityRef.get();
            if (activity == null) return;
            // Only a share started from ShopPreviewActivity is reported, as a SHARE_SHOP share.
            if (activity instanceof ShopPreviewActivity) {
                ShopPreviewActivity shopPreviewActivity = (ShopPreviewActivity) activity;
                shopPreviewActivity.getShareVm().reportShareType(shopPreviewActivity, "SHARE_SHOP");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(application, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(application, "分享取消", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * description ：分享面板点击处理，微信好友分享小程序，其他平台分享网页
     */
    private void shareToPlatform(String webUrl, UMImage imageUrl, String title, String posterUrl,
                                 String content, Activity activity, UMWeb web, SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // 分享到微信
        if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            // posterUrl is used as the mini-program page path, not as an image.
            UMMin uMin = new UMMin(webUrl);
            uMin.setThumb(imageUrl);  //缩略图
            uMin.setTitle(title);//标题
            uMin.setPath(posterUrl);
            uMin.setDescription(content);//描述
            uMin.setUserName("YOUR_MINI_PROGRAM_ID");
            new ShareAction(activity)
                    .withMedia(uMin)
                    .setPlatform(share_media)
                    .setCallback(new ShareListener(activity)).share();
        } else {
            new ShareAction(activity).withText(title)
                    .withExtra(imageUrl)
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(new ShareListener(activity))
                    .share();
        }
    }

    /**
     * Builds the same web share for both targets and changes only the platform: type 1 sends to a
     * WeChat chat, type 2 to Moments, and any other value sends nothing.
     */
    private void shareToWechat(Activity activity, String title, UMImage imageUrl, UMWeb web, int shareType) {
        // 分享到微信朋友或群
        if (shareType == 1) {
            new ShareAction(activity).withText(title)
                    .withExtra(imageUrl)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new ShareListener(activity))
                    .share();
        } else if (shareType == 2) { // 朋友圈
            new ShareAction(activity).withText(title)
                    .withExtra(imageUrl)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new ShareListener(activity))
                    .share();
        }
    }
}
