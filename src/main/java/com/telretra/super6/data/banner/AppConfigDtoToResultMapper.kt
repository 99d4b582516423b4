/*
 * Converts the wire config into the domain AppConfig by copying fields one-to-one.
 */
package com.telretra.super6.data.banner

import com.telretra.super6.helpers.Mapper

class AppConfigDtoToResultMapper : Mapper<AppConfigDto, AppConfig> {
    /**
     * Both banner objects are always built, even when a DTO section is null, so a missing section
     * gives a banner whose fields are null.
     */
    override suspend fun map(model: AppConfigDto) = AppConfig(
        upgradeBanner = UpgradeBanner(
            minimumAppVersion = model.forceUpdate?.minimumAppVersion,
            productionAppId = model.forceUpdate?.productionAppId,
            titleHtml = model.forceUpdate?.titleHtml,
            bodyHtml = model.forceUpdate?.bodyHtml
        ),
        serviceBanner = ServiceBanner(
            showBanner = model.banner?.showBanner,
            titleHtml = model.banner?.titleHtml,
            bodyHtml = model.banner?.bodyHtml
        ),
        forceSsoUrlForAllUsers = model.forceSsoUrlForAllUsers
    )
}
