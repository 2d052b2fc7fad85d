package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteFriendDto;
import com.xbq.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;

/** The server's rules as the app's calls meet them. */
public class ServerRulesTest extends AppTestCase {
    private static final String ME = "13800000001";
    private static final String OTHER = "13900000000";

    private CommonApiService api() {
        return HttpUtils.getService(CommonApiService.class);
    }

    private void refused(ApiResponse<?> response, String message) {
        assertFalse(response.success());
        assertEquals(message, response.getMessage());
    }

    @Test
    public void callsNeedASignedInUser() {
        refused(api().friendList(new FriendListDto(0)), "请先登录");
        signIn(ME, "secret");
        assertTrue(api().friendList(new FriendListDto(0)).success());
    }

    @Test
    public void friendRequestRules() {
        server.addUser(OTHER, "pw");
        signIn(ME, "secret");
        refused(api().requestFriend(new RequestFriendDto(ME, "")), "不能添加自己为好友");
        assertTrue(api().requestFriend(new RequestFriendDto(OTHER, "")).success());
        refused(api().requestFriend(new RequestFriendDto(OTHER, "")), "已发送过好友请求，请等待对方同意");
        long id = 1;
        refused(api().processRequest(new ProcessRequestFriendDto(id, true)), "好友请求不存在");
        refused(api().deleteFriend(new DeleteFriendDto(OTHER)), "对方不是您的好友");

        signIn(OTHER, "pw");
        assertEquals(ME, api().request_list(new FriendListDto(0)).getData().getContent().get(0).getUserName());
        assertTrue(api().processRequest(new ProcessRequestFriendDto(id, false)).success());
        assertFalse(server.isFriend(OTHER, ME));
        assertTrue(server.pendingRequests(OTHER).isEmpty());
    }

    @Test
    public void locationRules() {
        server.addUser(OTHER, "pw");
        signIn(ME, "secret");
        server.addLocation(OTHER, 30, 120, "杭州", "4G");
        refused(api().lastLocation(new LastLocationDto(OTHER)), "对方不是您的好友");
        refused(api().askForFriendLocation(new AskForFriendLocationDto(OTHER, 7)), "对方不是您的好友");
        server.befriend(ME, OTHER);
        assertEquals("杭州", api().lastLocation(new LastLocationDto(OTHER)).getData().getAddress());
        refused(api().replyAskForFriendLocation(new ReplyAskForFriendLocationDto(OTHER, 7, true)), "该请求已失效");
        refused(api().updateLocationTime(new LastLocationDto(OTHER)), "只能更新自己的位置");

        server.addLocation(ME, 30, 120, "杭州", "4G");
        long before = (long) server.locations(ME).get(0).get("locationTime");
        HomeViewModel home = new HomeViewModel();
        home.updateLocationTime(new LastLocationDto(ME));
        until(() -> home.updateLocationTimeLiveData.getValue() != null);
        assertTrue(home.updateLocationTimeLiveData.getValue().success());
        assertTrue((long) server.locations(ME).get(0).get("locationTime") >= before);

        server.addFreeCity("杭州市");
        home.isCityFree("杭州市");
        until(() -> home.cityFreeLiveData.getValue() != null);
        assertTrue(home.cityFreeLiveData.getValue().getData());
    }

    @Test
    public void deletingTheAccountChecksThePassword() {
        server.addUser(OTHER, "pw");
        signIn(ME, "secret");
        server.befriend(ME, OTHER);
        refused(api().deleteUserBySelf(new DeleteUserBySelfDto("wrong")), "密码错误");
        assertTrue(api().deleteUserBySelf(new DeleteUserBySelfDto("secret")).success());
        assertFalse(server.hasUser(ME));
        assertFalse(server.isFriend(OTHER, ME));
        refused(api().friendList(new FriendListDto(0)), "请先登录");
        assertEquals(ME, CacheUtils.getUserPassword().getUserName());
    }
}
