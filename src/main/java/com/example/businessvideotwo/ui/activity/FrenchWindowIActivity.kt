/*
 * Shows an image landing page from ViewModelFrench. initView observes loadingPageNewData before it
 * calls loadPageNew, so a page that arrives later still binds. Once the page arrives, its image is
 * downloaded into binding.imageView. The action button then opens PayDialog when viewModel.isPay
 * is true, and AgeSelectDialog otherwise. Dismissing the pay dialog goes to
 * FrenchWindowDismissListener, and dismissing the age dialog goes to FrenchWindowCloseListener.
 */
package com.example.businessvideotwo.ui.activity

import androidx.activity.viewModels
import app.base.BaseViewBindingActivity
import app.dialog.AgeSelectDialog
import app.dialog.PayDialog
import app.login.FrenchWindowCloseListener
import app.login.FrenchWindowDismissListener
import app.login.ImageTarget
import app.ui.binding.ImageViewerBinding
import app.viewmodel.french.ViewModelFrench
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide

/**
 * The image landing page: its image and a sign-up button; closing the button's dialog closes
 * the page.
 */
@Route(path = "/main/FrenchWindowIActivity")
class FrenchWindowIActivity : BaseViewBindingActivity<ImageViewerBinding>(ImageViewerBinding::inflate) {

    val viewModel: ViewModelFrench by viewModels()

    override fun initView() {
        // A null page binds nothing, and each later page replaces the button's listener, so only
        // the latest page's id and min_age are used.
        viewModel.loadingPageNewData.observe(this) { page ->
            if (page != null) {
                Glide.with(this).downloadOnly().load(page.image).into(ImageTarget(binding.imageView))
                binding.actionButton.setOnClickListener {
                    if (viewModel.isPay) {
                        // The page's own order: payType stays 0, the page id goes as itemId.
                        val payDialog = PayDialog(this, this)
                        // A page with no id sends 0 as the itemId.
                        payDialog.itemId = page.id ?: 0
                        payDialog.callback = JoinPayCallback(this)
                        payDialog.setOnDismissListener(FrenchWindowDismissListener(this))
                        payDialog.show()
                    } else {
                        // No payment: the page only asks the age.
                        val dialog = AgeSelectDialog(this)
                        dialog.minAge = page.min_age
                        // The chosen age is kept on the view model so it outlives the dialog, and
                        // the dismiss here also fires the close listener set below.
                        dialog.listener = AgeSelectDialog.OnAgeSelectListener { age ->
                            viewModel.age = age
                            dialog.dismiss()
                        }
                        dialog.setOnDismissListener(FrenchWindowCloseListener(this))
                        dialog.show()
                    }
                }
            }
        }
        binding.closeView.setOnClickListener { finish() }
        viewModel.loadPageNew()
    }
}
