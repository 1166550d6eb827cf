/*
 * Builds the header set sent with requests. getHeaderMap reads the token, user id, phone and
 * version code from UserStore first, and falls back to SharedPreferences or the installed version
 * code when a read throws or comes back empty, or 0 for the version. createHeaders copies that map
 * into an okhttp3 Headers object.
 */
package com.cyravan.sunautodaren.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.common.utils.AppUtils;
import com.cyravan.common.utils.SpUtils;
import com.cyravan.sunautodaren.App;

import java.util.HashMap;
import java.util.Map;

public class HeaderUtils {

   public static okhttp3.Headers createHeaders() {
      okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
      // HashMap keys are unique, so each header name is added once, in no fixed order.
      for (Map.Entry<String, String> entry : getHeaderMap().entrySet()) {
         builder.add(entry.getKey(), entry.getValue());

      }
      return builder.build();
   }

   public static Map<String, String> getHeaderMap() {
      String token = "";
      try {
         token = UserStore.INSTANCE.getToken();
      } catch (Exception e) {
         LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
         e.printStackTrace();
      }
      // A caught exception leaves token as "", so this fallback also covers UserStore failures.
      if (TextUtils.isEmpty(token)) {
         token = SpUtils.get(App.Companion.getInstance(), "user_token", "");
      }

      String id = "";
      try {
         id = UserStore.INSTANCE.getUserId();
      } catch (Exception e) {
         LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
         e.printStackTrace();
      }
      if (TextUtils.isEmpty(id)) {
         id = SpUtils.get(App.Companion.getInstance(), "user_id", "");
      }

      String phone = "";
      try {
         phone = UserStore.INSTANCE.getPhone();
      } catch (Exception e) {
         LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
         e.printStackTrace();
      }
      if (TextUtils.isEmpty(phone)) {
         phone = SpUtils.get(App.Companion.getInstance(), "user_phone", "");
      }
      int verCode = 0;
      try {
         verCode = UserStore.INSTANCE.getVersionCode();
      } catch (Exception e) {
         LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
         e.printStackTrace();
      }
      // 0 means no version code was stored, so the installed app's versionCode is used instead.
      if (verCode == 0) {
         verCode = AppUtils.getVersionCode(App.Companion.getInstance());
      }
      Map<String, String> headers = new HashMap<>();
      headers.put("X-UA", com.blankj.utilcode.util.DeviceUtils.getModel());
      headers.put("X-SYSTEM", com.blankj.utilcode.util.DeviceUtils.getSDKVersionName());
      // This is always "1". The real build number goes in X-VERSION-CODE.
      headers.put("X-VERSION", 1 + "");
      headers.put("X-CLIENT-TYPE", "Android");
      headers.put("X-VERSION-CODE", "" + verCode);
      // Only X-TOKEN is left out when it is empty. X-USERID and X-PHONE are sent even as "".
      if (!TextUtils.isEmpty(token)) {
         headers.put("X-TOKEN", token);
      }
      headers.put("X-USERID", id);
      headers.put("X-PHONE", phone);
      return headers;
   }

}
