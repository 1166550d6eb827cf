// Stand-in for the wheel-view library (not served by any registry here): one entry of a wheel.
package jsc.kit.wheel.base

class WheelItem(val showText: String?)
