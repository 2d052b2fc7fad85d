/*
 * Fills the target's userVO field from the JSON string in the launching intent's "userVO" extra.
 * It looks up ARouter's SerializationService on every inject call and uses it to parse the string
 * into a UserVO. If no such service is registered, it logs an error and leaves the field
 * unchanged.
 */
package com.brivinor.location.ui.activitys.friend;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xbq.xbqcore.net.common.vo.UserVO;

public class FriendLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched fresh on each injection rather than cached from an earlier call, so
    // its presence is checked again for every target.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendLocationActivity substitute = (FriendLocationActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures UserVO as its generic type, so the parser
      // receives the concrete target type instead of an erased one.
      substitute.userVO = serializationService.parseObject(substitute.getIntent().getStringExtra("userVO"), new TypeWrapper<UserVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userVO' in class 'FriendLocationActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
