package cn.selrodor.gold.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the views and then runs
 * initView(), so initView can use the bound views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void ShowLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void HideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Starts cls with the extras given as key, value, key, value... Every value is put as text,
     * because the receivers read them with getStringExtra.
     */
    public void Goto(Class<?> cls, Object... keysAndValues) {
        startActivity(intent(this, cls, keysAndValues));
    }

    static Intent intent(Context context, Class<?> cls, Object... keysAndValues) {
        Intent intent = new Intent(context, cls);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            intent.putExtra(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
        }
        return intent;
    }

    public Context getContext() {
        return this;
    }

    public int getResouseColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public String roundByScale(double v, int scale) {
        return BaseFragment.roundByScale(v, scale);
    }

    public void hideInput() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
