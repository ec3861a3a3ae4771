/*
 * Orders NamedItem values ascending by name using compareValues, which puts a null name first if
 * names can be null.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import java.util.Comparator

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.NamedItem

class JobNameComparator:Comparator<NamedItem> {
    override fun compare(first: NamedItem, second: NamedItem) = compareValues(first.name, second.name)
}
