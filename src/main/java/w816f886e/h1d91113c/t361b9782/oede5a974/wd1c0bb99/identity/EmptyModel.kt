/*
 * A class with no fields or methods, so its instances carry no data.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

class EmptyModel
