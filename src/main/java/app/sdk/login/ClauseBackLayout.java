/*
 * Inflates the cm_login_activity layout into this RelativeLayout and makes its clause_back image
 * close the SDK screen through SubSDK.quitActivity.
 */
package app.sdk.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.clzq.gopyjzzq.R;
import com.callenex.onelogin.sdk.client.SubSDK;

public class ClauseBackLayout extends RelativeLayout {

  public ImageView clauseBackView;

  public ClauseBackLayout(final Context context) {
    super(context);

    View view = LayoutInflater.from(context).inflate(R.layout.cm_login_activity, this, true);

    // If the layout lacks clause_back, findViewById returns null and the next line throws
    // NullPointerException.
    clauseBackView = view.findViewById(R.id.clause_back);
    clauseBackView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        SubSDK.quitActivity(context);

      }
    });
  }

}
