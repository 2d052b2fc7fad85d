/*
 * Checks rules of the shared library and the app's utilities with no server running: cached login
 * features, manifest metadata, stored settings, pinyin group letters and how a failed network call
 * is reported. The tests rely on fresh application state, with no cached password and unset
 * preference keys.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivinor.location.utils.PinyinUtils;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Rules of the library and utils; no server runs here. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void featuresComeFromTheLastLogin() {
        assertNull(CacheUtils.getUserPassword());
        assertFalse(CacheUtils.canUse(FeatureEnum.LOCATION));
        CacheUtils.setUserNamePassword("13800000001", "secret");
        CacheUtils.setLogin("token", Collections.singletonList("LOCATION"));
        assertTrue(CacheUtils.canUse(FeatureEnum.LOCATION));
        // Switching the cached user name drops the LOCATION feature, so features count only for
        // the user they were granted to.
        CacheUtils.setUserNamePassword("13800000002", "other");
        assertFalse(CacheUtils.canUse(FeatureEnum.LOCATION));
        assertTrue(AppConfig.isToll());
    }

    @Test
    public void metadataAndSettings() {
        // A missing metadata key yields an empty string rather than null.
        assertEquals("", PublicUtils.metadata("NO_SUCH_KEY"));
        assertEquals("true", PublicUtils.metadata("IS_TOLL"));
        // getParam returns the default while the key is unset and the stored value afterwards,
        // here 3 and then 5.
        assertEquals(3L, SPUtils.getParam("n", 3L));
        SPUtils.setParam("n", 5L);
        assertEquals(5L, SPUtils.getParam("n", 3L));
        assertEquals(" ", SPUtils.getParam("save_address", " "));
    }

    @Test
    public void pinyinGroupLetters() {
        PinyinUtils pinyin = PinyinUtils.getInstance();
        assertEquals("zs", pinyin.getAllFirstLetter("张三"));
        assertEquals("Z", pinyin.getFirstLetter(pinyin.getAllFirstLetter("张三")));
        assertEquals("T", pinyin.getFirstLetter("tom"));
        // A name that starts with a digit lands in the '#' group rather than under a letter.
        assertEquals("#", pinyin.getFirstLetter(pinyin.getAllFirstLetter("8号")));
    }

    @Test
    public void unreachableServerGivesAFailedAnswer() {
        // This class starts no server, so the call fails; it comes back as an unsuccessful
        // ApiResponse carrying the network-error message instead of throwing.
        ApiResponse<?> response = HttpUtils.getService(CommonApiService.class).configs();
        assertFalse(response.success());
        assertTrue(response.getMessage().startsWith("网络错误"));
    }
}
