/*
 * Inflates each listed generated data-binding class through its static inflate method. It checks
 * that the generated implementation class came back and that every public view field of the
 * binding got a view, so a layout whose ids drift from its binding fails here.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.ViewDataBinding;

import com.brivinor.location.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The inflater wraps the application in AppTheme so that theme attributes the layouts
        // refer to resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityAboutUsBinding.class, ActivityAddFriendBinding.class, ActivityContactBinding.class,
                ActivityFeedBackBinding.class, ActivityFriendBinding.class, ActivityFriendLocationBinding.class,
                ActivityFristUseProtocolBinding.class, ActivityLaunchBinding.class, ActivityLoginBinding.class,
                ActivityMainLocationBinding.class, ActivityMessageBinding.class, ActivityRegisterBinding.class,
                FragmentFriendRequestBinding.class, FragmentMineBinding.class};
        for (Class<?> binding : bindings) {
            ViewDataBinding bound = (ViewDataBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Data binding generates a subclass named after the binding plus Impl, so
            // ActivityLoginBinding must come back as ActivityLoginBindingImpl.
            assertEquals(binding.getName() + "Impl", bound.getClass().getName());
            for (Field field : binding.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
                }
            }
        }
    }
}
