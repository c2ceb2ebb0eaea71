package scene.actions;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventListener;
import unnamed.SceneActionFunction2;
import unnamed.SettingValue;
import unnamed.SettingsOwner;
import unnamed.SoundSettingItem;

// The settings page's volume entry (SceneActionFunction2 kind 10): each change of its value is told to the settings' owner.
@RunWith(RobolectricTestRunner.class)
public class SettingsVolumeActionTest {
    @Test
    public void volumeChangeIsToldOnceToTheOwner() {
        SoundSettingItem item = new SoundSettingItem("sound");
        SettingValue value = new SettingValue(0);
        item.value = value;
        List<Object> told = new ArrayList<>();
        EventListener listener = told::add;
        // The owner is a static instance, so the listener is removed in finally to keep it from
        // hearing later tests.
        SettingsOwner.instance.onChange.add(listener);
        try {
            value.addListener(new SceneActionFunction2(item, 10));
            value.setValue(75);
            // An unchanged value is not passed on.
            value.setValue(75);
            // Two equal sets give one notification, and what the owner gets is the item itself.
            assertEquals(Collections.singletonList(item), told);
        } finally {
            SettingsOwner.instance.onChange.remove(listener);
        }
    }
}
