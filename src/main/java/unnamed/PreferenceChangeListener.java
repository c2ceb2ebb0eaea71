/*
 * Copies a changed preference value into the owner's setting. Kind 0 treats the owner as a switch
 * taking a Boolean; any other kind treats it as a sound setting taking an Integer.
 */
package unnamed;

import androidx.preference.Preference;

public final class PreferenceChangeListener implements OnChangeListener {

    public final int kind;
    public final SettingItem owner;


    public PreferenceChangeListener(SettingItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


   @Override
   public final boolean onPreferenceChange(Preference preference, Object newId) {
      switch (this.kind) {
         case 0: {
            SwitchSettingItem sis = (SwitchSettingItem) this.owner;
            SettingValue svs = sis.value;
            svs.set((Boolean) newId);
            // The change is accepted only if the stored value now equals the new one.
            return Checks.areEqual(sis.value.value, newId);
         }
         default: {
            SettingValue svs = ((SoundSettingItem) this.owner).value;
            svs.set((Integer) newId);
            return true;
         }
      }
   }
}
