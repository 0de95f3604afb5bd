/*
 * Wraps one ConstraintLayout Group as a ViewBinding whose root is that same group, kept in a final
 * field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {
	@NonNull
	public final androidx.constraintlayout.widget.Group group;
	public GroupBinding(@NonNull androidx.constraintlayout.widget.Group group){
		this.group = group;
	}
	@Override
	@NonNull
	public androidx.constraintlayout.widget.Group getRoot() {
		return group;
	}

}
