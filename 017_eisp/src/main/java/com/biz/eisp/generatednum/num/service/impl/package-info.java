/**
 * Deprecated marker for the number-rule service implementations package.
 */
@Deprecated
package com.biz.eisp.generatednum.num.service.impl;
