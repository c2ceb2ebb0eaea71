/*
 * Builds the account settings screen in code as a vertical column of four buttons. Three of them
 * run sign-in actions and one opens the blocked commenters screen. Both view models are fetched in
 * onCreate, before onCreateView builds the buttons.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import yo.host.ui.options.comments.BlockedCommentersActivity;

// The account part of the settings: sign in, cancel a sign-in, sign out, and the blocked commenters.
public final class AccountFragment extends Fragment {
    public AccountViewModel viewModel;
    public SignInViewModel signInViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so a recreated fragment gets the same two model
        // instances back.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(AccountViewModel.class);
        signInViewModel = provider.get(SignInViewModel.class);
        // Links the sign-in model to the same account state that this fragment holds.
        signInViewModel.account = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Cancel", "Sign in", "Sign out"};
        // The loop index is the action kind: 0 Cancel, 1 Sign in, 2 Sign out. It is passed to
        // SignInActions, and its label is translated first.
        for (int kind = 0; kind < labels.length; kind++) {
            Button button = new Button(requireContext());
            button.setText(Localizer.translate(labels[kind]));
            SignInActions action = new SignInActions(this, kind);
            // Each pass creates its own action, so every button calls the action of its own kind.
            button.setOnClickListener(v -> action.invoke());
            root.addView(button);
        }
        // The comments account's blocked commenters.
        Button blocked = new Button(requireContext());
        blocked.setText(Localizer.translate("Blocked commenters"));
        blocked.setOnClickListener(v -> startActivity(new Intent(requireContext(), BlockedCommentersActivity.class)));
        root.addView(blocked);
        return root;
    }
}
