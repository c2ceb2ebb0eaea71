package yo.lib.mp.model.billing

// The store's billing connection; purchases come from BillingModel (unpaid unless the store says otherwise).
class BillingController {
    @JvmField var initialized = false

    companion object {
        @JvmStatic
        fun initialize(controller: BillingController) {
            controller.initialized = true
        }
    }
}
