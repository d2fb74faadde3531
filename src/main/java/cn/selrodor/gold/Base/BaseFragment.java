package cn.selrodor.gold.Base;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates getLayoutId(), binds the views, then runs initView,
 * setStatusBar and fetchData in that order.
 */
public abstract class BaseFragment extends Fragment {
    protected RequestOptions options = new RequestOptions();
    protected double baifen;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void fetchData();

    protected void setStatusBar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        setStatusBar();
        fetchData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void ShowLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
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
        startActivity(BaseActivity.intent(getActivity(), cls, keysAndValues));
    }

    /**
     * The number as text with exactly scale decimals, rounded half up; scale 0 gives no decimal
     * point, so 1.0 becomes "1".
     */
    public static String roundByScale(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * PNG bytes of the bitmap (the WeChat share thumbnail); the bitmap is recycled when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
