/*
 * A fragment holding its view binding and a PasswordManager created along with it.
 */
package password;

import androidx.fragment.app.Fragment;

import app.databinding.ChangePasswordBinding;
import app.model.PasswordForm;
import app.session.PasswordManager;

/**
 * The forced password change screen (layout fragment_forced_password_change). The fragment and its
 * manager share one PasswordForm, which the continue click fills and sends.
 */
public class ForcedPasswordChangeFragment extends Fragment {
    public ChangePasswordBinding binding;
    public final PasswordManager passwordManager = new PasswordManager();
    /**
     * Field initialisers run in order, so passwordManager already exists here, and this holds a
     * reference to the manager's own form object.
     */
    public final PasswordForm passwordForm = passwordManager.passwordForm;
}
