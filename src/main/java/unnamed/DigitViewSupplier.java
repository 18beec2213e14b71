/*
 * Inflates a digit layout once per parent without attaching it, and serves the layout's root view
 * through Supplier.get. setText writes the decimal form of an int into the layout's digitNumber
 * view; for example, 7 shows "7".
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

public class DigitViewSupplier implements Supplier {

    public final DigitViewBinding binding;

    public DigitViewSupplier(ViewGroup parent) {
        this.binding = DigitViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public View get() {
        return binding.getRoot();
    }

    public void setText(int digit) {
        binding.digitNumber.setText(String.valueOf(digit));
    }
}
