/*
 * Central table of ARouter paths for the app's screens, plus one launcher for most of them. Each
 * go method builds the path, attaches any extras, adds FLAG_ACTIVITY_SINGLE_TOP and calls
 * navigation(). Because of that flag, a screen already at the top of its task is reused and
 * receives the new intent instead of being stacked again. The path strings have to match those
 * declared on the target activities, and the extra keys have to match the names those activities
 * read.
 */
package com.brivinor.location.utils;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xbq.xbqcore.net.common.vo.UserVO;
import com.xbq.xbqcore.utils.PublicUtils;

public class Navigations {
    /**
     * ARouter takes a route's group from its first path segment, so all of these fall in the
     * location group.
     */
    public final static String LOCATION_ACT_MAIN = "/location/act/main";//主activity
    public final static String LOCATION_ACT_ADD_FRIEND = "/location/act/add_friend";//添加好友
    public final static String LOCATION_ACT_FRIEND = "/location/act/friend";//好友列表
    public final static String LOCATION_ACT_MESSAGE = "/location/act/message";//消息
    public final static String LOCATION_ACT_MAIN_LOCATION = "/location/act/main_location";//首页定位
    /**
     * The path text differs from the constant's name; go through the constant rather than retyping
     * the path.
     */
    public final static String LOCATION_ACT_FRIEND_LOCATION = "/location/act/friemd_message";//查看好友定位
    public final static String LOCATION_ACT_SETTING = "/location/act/setting";//设置
    public final static String LOCATION_ACT_FEEDBACK = "/location/act/feedback";//意见反馈
    public final static String LOCATION_ACT_ABOUT = "/location/act/about";//关于
    public final static String LOCATION_ACT_PROTOCOL = "/location/act/protocol";//协议
    public final static String LOCATION_ACT_LOGIN = "/location/act/login";//登录
    public final static String LOCATION_ACT_REGISTER = "/location/act/register";//注册
    public final static String LOCATION_ACT_CONTACT = "/location/act/contact";//通讯录
    public final static String LOCATION_ACT_FRIST_PROTOCOL = "/location/act/first_protocol";//第一次打开弹窗消息


    /**
     * content travels under the key url, not content, and companyName is looked up through
     * PublicUtils.metadata with the key COMPANY_NAME on every call.
     */
    public static void goActProtocol(String title, String content) {
        String companyName = PublicUtils.metadata("COMPANY_NAME");
        ARouter.getInstance().build(LOCATION_ACT_PROTOCOL)
                .withString("companyName",companyName)
                .withString("title",title)
                .withString("url",content)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActAbout() {
        ARouter.getInstance().build(LOCATION_ACT_ABOUT)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActSetting() {
        ARouter.getInstance().build(LOCATION_ACT_SETTING)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActFeedback() {
        ARouter.getInstance().build(LOCATION_ACT_FEEDBACK)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActLogin() {
        ARouter.getInstance().build(LOCATION_ACT_LOGIN)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActRegister() {
        ARouter.getInstance().build(LOCATION_ACT_REGISTER)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActFriend() {
        ARouter.getInstance().build(LOCATION_ACT_FRIEND)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActAddFriend() {
        ARouter.getInstance().build(LOCATION_ACT_ADD_FRIEND)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * Overload that pre-fills the add-friend screen; the no-argument goActAddFriend opens it
     * without phone or remark extras.
     */
    public static void goActAddFriend(String phone,String remark) {
        ARouter.getInstance().build(LOCATION_ACT_ADD_FRIEND)
                .withString("phone",phone)
                .withString("remark",remark)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * state travels under the key type, so the target reads it under that name.
     */
    public static void goActContact(int state) {
        ARouter.getInstance().build(LOCATION_ACT_CONTACT)
                .withInt("type",state)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    public static void goActMessage() {
        ARouter.getInstance().build(LOCATION_ACT_MESSAGE)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * withObject has ARouter serialize the UserVO through its SerializationService, so the target
     * receives a rebuilt object rather than this instance.
     */
    public static void goActFriendLocation(UserVO vo) {
        ARouter.getInstance().build(LOCATION_ACT_FRIEND_LOCATION)
                .withObject("userVO",vo)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Opens the first-launch protocol screen without extras, unlike goActProtocol.
     */
    public static void goActFristProtocol() {
        ARouter.getInstance().build(LOCATION_ACT_FRIST_PROTOCOL)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Opens the main location screen with no extras.
     */
    public static void goActMainLocation() {
        ARouter.getInstance().build(LOCATION_ACT_MAIN_LOCATION)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

}
